/*
 * Exposes the three required children of the fragment_observations layout (a RecyclerView, a
 * PotentialView and a Toolbar) as typed final fields. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up each child by id and builds the binding only when all
 * three exist. Otherwise it throws a NullPointerException that names the first missing id. The
 * root is cast to LinearLayout.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentObservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView observationsRecyclerView;

  @NonNull
  public final PotentialView potentialView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which has already found all three
   * views.
   */
  private FragmentObservationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView observationsRecyclerView, @NonNull PotentialView potentialView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.observationsRecyclerView = observationsRecyclerView;
    this.potentialView = potentialView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout's root; a true attachToParent with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_observations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Example: if only toolbar is absent, the first two lookups succeed, id ends at R.id.toolbar,
    // and the exception names it.
    missingId: {
      id = R.id.observations_recycler_view;
      RecyclerView observationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (observationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class fails here with a
      // ClassCastException.
      return new FragmentObservationsBinding((LinearLayout) rootView, observationsRecyclerView,
          potentialView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
