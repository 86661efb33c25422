/*
 * Wraps the fragment_sign_task_step_status layout, whose root view is a SignTaskStatusComponent.
 * There are no child lookups, and the binding holds only that root. The inflate overloads inflate
 * detached, attach on request, and then call bind. bind checks for null and casts, and that cast
 * is the only check that the layout has the expected root.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.signingtask.taskstatuses.SignTaskStatusComponent;

public final class FragmentSignTaskStepStatusBinding implements ViewBinding {
  @NonNull
  private final SignTaskStatusComponent rootView;

  private FragmentSignTaskStepStatusBinding(@NonNull SignTaskStatusComponent rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SignTaskStatusComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignTaskStepStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignTaskStepStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true and no
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_task_step_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignTaskStepStatusBinding bind(@NonNull View rootView) {
    // This rejects a null root with a named exception, because the annotation does not.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SignTaskStatusComponent fails with ClassCastException.
    return new FragmentSignTaskStepStatusBinding((SignTaskStatusComponent) rootView);
  }
}
