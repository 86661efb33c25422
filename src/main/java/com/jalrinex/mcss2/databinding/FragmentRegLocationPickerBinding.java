/*
 * Binds the location-picker layout: a PotentialView, the org-node RecyclerView and a toolbar.
 * Inflating and binding an existing view both end in bind. bind finds the three children in field
 * order and throws NullPointerException with the resource name of the first missing id.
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

public final class FragmentRegLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PotentialView orgNodesPotential;

  @NonNull
  public final RecyclerView orgNodesRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, after all three lookups returned non-null views.
   */
  private FragmentRegLocationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull PotentialView orgNodesPotential, @NonNull RecyclerView orgNodesRecycler,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.orgNodesPotential = orgNodesPotential;
    this.orgNodesRecycler = orgNodesRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_reg_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegLocationPickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.org_nodes_potential;
      // PotentialView is an app class, and the generic lookup casts to it here, so a different
      // view type under org_nodes_potential throws ClassCastException.
      PotentialView orgNodesPotential = ViewBindings.findChildViewById(rootView, id);
      if (orgNodesPotential == null) {
        break missingId;
      }

      id = R.id.org_nodes_recycler;
      RecyclerView orgNodesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orgNodesRecycler == null) {
        break missingId;
      }

      // Other layouts use the same toolbar id, but the lookup stays within this root's
      // descendants, so another screen's toolbar is never picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws ClassCastException even though
      // every child was present.
      return new FragmentRegLocationPickerBinding((LinearLayout) rootView, orgNodesPotential,
          orgNodesRecycler, toolbar);
    }
    // getResourceName needs a valid resource id, and id always is one here because each break
    // follows an assignment from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
