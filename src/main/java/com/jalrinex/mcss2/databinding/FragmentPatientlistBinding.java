/*
 * Binds the patient list layout: a LinearLayout root holding a location picker with its text, a
 * PotentialView, a fast-scrolling list, a search field and a toolbar. inflate builds the tree from
 * R.layout.fragment_patientlist and hands the root to bind, which finds the six children by id in
 * order and builds the binding through the private constructor. A missing child makes bind throw a
 * NullPointerException naming the id; on success all fields are final and non-null.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public final class FragmentPatientlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout locationPicker;

  @NonNull
  public final TextView patientsLocation;

  @NonNull
  public final PotentialView potentialView;

  /**
   * Typed as the fast-scroll RecyclerView subclass, so the layout must declare that class for this
   * id, not a plain RecyclerView.
   */
  @NonNull
  public final FastScrollRecyclerView rvPatientlist;

  /**
   * The framework SearchView, not the AndroidX one; a layout using the other class would fail the
   * cast in bind.
   */
  @NonNull
  public final SearchView textSearch;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPatientlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout locationPicker, @NonNull TextView patientsLocation,
      @NonNull PotentialView potentialView, @NonNull FastScrollRecyclerView rvPatientlist,
      @NonNull SearchView textSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.locationPicker = locationPicker;
    this.patientsLocation = patientsLocation;
    this.potentialView = potentialView;
    this.rvPatientlist = rvPatientlist;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view, not parent, is returned because attaching is left to the addView below;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_patientlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientlistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.location_picker;
      LinearLayout locationPicker = ViewBindings.findChildViewById(rootView, id);
      if (locationPicker == null) {
        break missingId;
      }

      id = R.id.patients_location;
      TextView patientsLocation = ViewBindings.findChildViewById(rootView, id);
      if (patientsLocation == null) {
        break missingId;
      }

      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.rv_patientlist;
      // The generic lookup casts on assignment, so a type mismatch throws ClassCastException here
      // rather than the missing-view error.
      FastScrollRecyclerView rvPatientlist = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientlist == null) {
        break missingId;
      }

      id = R.id.text_search;
      SearchView textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Positional call; the six children must be passed in the constructor's order.
      return new FragmentPatientlistBinding((LinearLayout) rootView, locationPicker,
          patientsLocation, potentialView, rvPatientlist, textSearch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
