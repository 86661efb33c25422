/*
 * Binds pager_show_more_item, a layout made of a single TextView with no child views. getRoot
 * therefore returns that TextView directly. Inflation builds the view, may add it to parent, and
 * delegates to bind, which rejects null and casts.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class PagerShowMoreItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PagerShowMoreItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root equal to the inflated view; attachment is left to
    // addView. That call throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pager_show_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerShowMoreItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is anything other than a TextView.
    return new PagerShowMoreItemBinding((TextView) rootView);
  }
}
