/*
 * Binds the fragment_dialog_filter_item layout, a LinearLayout root with a single TextView,
 * through the usual inflate overloads that lead to bind.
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

public final class FragmentDialogFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterItemText;

  private FragmentDialogFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterItemText) {
    this.rootView = rootView;
    this.filterItemText = filterItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView attaches the view, and needs a non-null
    // parent, when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFilterItemBinding bind(@NonNull View rootView) {
    // With one child to find, the check is written inline with the fixed ID instead of a labeled
    // block, but it throws the same NullPointerException message.
    TextView filterItemText = ViewBindings.findChildViewById(rootView, R.id.filter_item_text);
    if (filterItemText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.filter_item_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentDialogFilterItemBinding((LinearLayout) rootView, filterItemText);
  }
}
