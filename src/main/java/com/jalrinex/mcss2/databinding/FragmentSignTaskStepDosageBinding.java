/*
 * Wraps the fragment_sign_task_step_dosage layout, whose root view is a PickerComponent. No child
 * views are bound, so the binding is just that root. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and then hand it to bind.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.signingtask.PickerComponent;

public final class FragmentSignTaskStepDosageBinding implements ViewBinding {
  @NonNull
  private final PickerComponent rootView;

  private FragmentSignTaskStepDosageBinding(@NonNull PickerComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PickerComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignTaskStepDosageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignTaskStepDosageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get matching layout params. A true attachToParent with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_task_step_dosage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignTaskStepDosageBinding bind(@NonNull View rootView) {
    // Catches a null root despite the annotation, with an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is not a PickerComponent, this cast throws ClassCastException.
    return new FragmentSignTaskStepDosageBinding((PickerComponent) rootView);
  }
}
