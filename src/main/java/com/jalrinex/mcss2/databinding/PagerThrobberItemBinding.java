/*
 * Gives typed access to pager_throbber_item, whose whole layout is a ProgressBar. inflate creates
 * that view, optionally adds it to parent, and calls bind. bind rejects a null view and casts it,
 * so getRoot hands back the ProgressBar itself.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class PagerThrobberItemBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private PagerThrobberItemBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerThrobberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerThrobberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater, so parent here only supplies layout parameters. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_throbber_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerThrobberItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type ends in ClassCastException; there are no child IDs to resolve.
    return new PagerThrobberItemBinding((ProgressBar) rootView);
  }
}
