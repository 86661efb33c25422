/*
 * Binds the empty_section_header_item layout, which has no child views to look up; the binding
 * only carries its LinearLayout root for getRoot.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class EmptySectionHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptySectionHeaderItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_section_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySectionHeaderItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root; without it a
    // null would pass through the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any class other than LinearLayout throws ClassCastException here.
    return new EmptySectionHeaderItemBinding((LinearLayout) rootView);
  }
}
