/*
 * Binds the location picker layout. inflate builds the tree and hands it to bind, which looks up a
 * PotentialView, a RecyclerView and a Toolbar by id under the LinearLayout root and stores them in
 * final public fields. Lookups go in that order, and the first absent one ends bind with a
 * NullPointerException carrying the resource name of its id.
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

public final class FragmentLocationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PotentialView orgNodesPotential;

  @NonNull
  public final RecyclerView orgNodesRecycler;

  @NonNull
  public final Toolbar toolbar;

  private FragmentLocationPickerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent size the root while keeping attachment to the
    // single addView call below.
    View root = inflater.inflate(R.layout.fragment_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For instance, a layout with no toolbar passes the first two checks, breaks with id equal to
    // R.id.toolbar, and the message names toolbar.
    missingId: {
      id = R.id.org_nodes_potential;
      PotentialView orgNodesPotential = ViewBindings.findChildViewById(rootView, id);
      if (orgNodesPotential == null) {
        break missingId;
      }

      id = R.id.org_nodes_recycler;
      RecyclerView orgNodesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orgNodesRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All three views were found, but the root still has to be a LinearLayout for this cast to
      // succeed.
      return new FragmentLocationPickerBinding((LinearLayout) rootView, orgNodesPotential,
          orgNodesRecycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
