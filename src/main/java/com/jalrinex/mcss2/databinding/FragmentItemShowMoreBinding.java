/*
 * Wraps a layout whose whole tree is a single TextView. inflate builds it from its layout resource
 * and bind casts the view it gets, so there are no child lookups and getRoot is the only way to
 * reach the text.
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

public final class FragmentItemShowMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentItemShowMoreBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemShowMoreBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with the message rootView. A view that is not a
    // TextView passes this check and fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentItemShowMoreBinding((TextView) rootView);
  }
}
