/*
 * Binds the delegation_detail_period_item layout, whose LinearLayout root must contain two
 * TextViews with the second_subtitle and subtitle IDs. bind looks both up and returns a binding
 * only when both are present; inflate creates the tree first and then calls bind.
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

public final class DelegationDetailPeriodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondSubtitle;

  @NonNull
  public final TextView subtitle;

  private DelegationDetailPeriodItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondSubtitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.secondSubtitle = secondSubtitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DelegationDetailPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DelegationDetailPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delegation_detail_period_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DelegationDetailPeriodItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // second_subtitle is checked first, so if both views are absent the error names
      // second_subtitle.
      id = R.id.second_subtitle;
      TextView secondSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSubtitle == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException.
      return new DelegationDetailPeriodItemBinding((LinearLayout) rootView, secondSubtitle,
          subtitle);
    }
    // getResourceName turns the failed ID into its full package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
