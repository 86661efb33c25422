/*
 * Binds the delegation_detail_sign_item layout, exposing its single ActionButton child as
 * signDelegation under a LinearLayout root. bind succeeds only if a view with the sign_delegation
 * ID exists beneath the root. inflate creates the tree and optionally adds it to a parent before
 * binding.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;

public final class DelegationDetailSignItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton signDelegation;

  private DelegationDetailSignItemBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton signDelegation) {
    this.rootView = rootView;
    this.signDelegation = signDelegation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegationDetailSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegationDetailSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterward, so the view handed to bind is always
    // the layout root, never the parent.
    View root = inflater.inflate(R.layout.delegation_detail_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegationDetailSignItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_delegation;
      // The found view is cast to ActionButton on assignment; a view of another class under this
      // ID throws ClassCastException rather than reaching the missing-ID path.
      ActionButton signDelegation = ViewBindings.findChildViewById(rootView, id);
      if (signDelegation == null) {
        break missingId;
      }

      return new DelegationDetailSignItemBinding((LinearLayout) rootView, signDelegation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
