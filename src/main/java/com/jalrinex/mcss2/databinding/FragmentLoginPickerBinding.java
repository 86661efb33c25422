/*
 * Wraps the login picker layout, whose root is itself a PotentialView. inflate inflates the layout
 * and passes it to bind, which needs no child lookups because the only exposed view is the root.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentLoginPickerBinding implements ViewBinding {
  @NonNull
  private final PotentialView rootView;

  @NonNull
  public final PotentialView potentialView;

  private FragmentLoginPickerBinding(@NonNull PotentialView rootView,
      @NonNull PotentialView potentialView) {
    this.rootView = rootView;
    this.potentialView = potentialView;
  }

  @Override
  @NonNull
  public PotentialView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPickerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding would be built with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and potentialView are the same object. A root of any other type throws
    // ClassCastException here.
    PotentialView potentialView = (PotentialView) rootView;

    return new FragmentLoginPickerBinding((PotentialView) rootView, potentialView);
  }
}
