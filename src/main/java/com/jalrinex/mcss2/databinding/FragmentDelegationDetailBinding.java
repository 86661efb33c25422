/*
 * Gives typed access to the delegation detail layout: a RecyclerView, its own toolbar and a
 * PotentialView inside a LinearLayout root. inflate builds R.layout.fragment_delegation_detail and
 * passes the root to bind. bind resolves the three children by ID in declaration order and throws
 * a NullPointerException naming the first one missing, so a returned binding has no null fields.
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

public final class FragmentDelegationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView delegationRecycler;

  /**
   * Looked up under R.id.delegation_toolbar, not R.id.toolbar, so the layout must use that ID.
   */
  @NonNull
  public final Toolbar delegationToolbar;

  @NonNull
  public final PotentialView potentialView;

  private FragmentDelegationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView delegationRecycler, @NonNull Toolbar delegationToolbar,
      @NonNull PotentialView potentialView) {
    this.rootView = rootView;
    this.delegationRecycler = delegationRecycler;
    this.delegationToolbar = delegationToolbar;
    this.potentialView = potentialView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; a caller asking to attach must supply a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_delegation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegationDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // With delegation_recycler present but delegation_toolbar absent, the block exits at the
      // second check and the message names delegation_toolbar.
      id = R.id.delegation_recycler;
      RecyclerView delegationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (delegationRecycler == null) {
        break missingId;
      }

      id = R.id.delegation_toolbar;
      Toolbar delegationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (delegationToolbar == null) {
        break missingId;
      }

      // This is the same R.id.potential_view used by the contact list dialog binding. The search
      // is limited to this root's descendants, so sharing the ID does not conflict.
      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      // The constructor takes the children in field order; swapping delegationToolbar and
      // potentialView would not compile, since their types differ.
      return new FragmentDelegationDetailBinding((LinearLayout) rootView, delegationRecycler,
          delegationToolbar, potentialView);
    }
    // Example message: "Missing required view with ID: com.jalrinex.mcss2:id/delegation_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
