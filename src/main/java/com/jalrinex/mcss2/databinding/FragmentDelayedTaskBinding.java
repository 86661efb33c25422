/*
 * Binds the delayed task layout to its two required children, a PatientTaskList and a Toolbar,
 * under a LinearLayout root. inflate builds R.layout.fragment_delayed_task and hands the root to
 * bind. bind finds both children by ID and either returns a complete binding or throws naming the
 * absent one.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PatientTaskList;

public final class FragmentDelayedTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatientTaskList patientTaskList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentDelayedTaskBinding(@NonNull LinearLayout rootView,
      @NonNull PatientTaskList patientTaskList, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.patientTaskList = patientTaskList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelayedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelayedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this call returns it rather than parent; the attach, if
    // any, follows through addView.
    View root = inflater.inflate(R.layout.fragment_delayed_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelayedTaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // patient_task_list is checked first, so if both views are missing the error names it and
      // toolbar is never looked up.
      id = R.id.patient_task_list;
      PatientTaskList patientTaskList = ViewBindings.findChildViewById(rootView, id);
      if (patientTaskList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups pass; any other root type throws
      // ClassCastException.
      return new FragmentDelayedTaskBinding((LinearLayout) rootView, patientTaskList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
