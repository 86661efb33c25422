/*
 * Binds the delegation_detail_title_item layout and exposes its one TextView as delegationTitle,
 * with a LinearLayout as root. A binding is created only through inflate or bind, and bind throws
 * if the delegation_title view is absent, so a binding never holds a null field.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class DelegationDetailTitleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delegationTitle;

  private DelegationDetailTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView delegationTitle) {
    this.rootView = rootView;
    this.delegationTitle = delegationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegationDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the layout are dropped and the root is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegationDetailTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; inflate then simply returns the unattached root.
    View root = inflater.inflate(R.layout.delegation_detail_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegationDetailTitleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delegation_title;
      TextView delegationTitle = ViewBindings.findChildViewById(rootView, id);
      if (delegationTitle == null) {
        break missingId;
      }

      return new DelegationDetailTitleItemBinding((LinearLayout) rootView, delegationTitle);
    }
    // Only reached after a break, when id still holds R.id.delegation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
