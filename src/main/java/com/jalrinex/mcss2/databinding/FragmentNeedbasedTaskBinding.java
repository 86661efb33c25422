/*
 * Wraps the need-based task layout, a LinearLayout root holding a patient task list and a toolbar.
 * inflate creates the view tree and hands it to bind. bind finds both children by id and either
 * returns a binding with both set or throws, naming the first one that is absent.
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

public final class FragmentNeedbasedTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PatientTaskList patientTaskList;

  @NonNull
  public final Toolbar toolbar;

  private FragmentNeedbasedTaskBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNeedbasedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedbasedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the inflated view and not the parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_needbased_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeedbasedTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The task list is checked before the toolbar, so if both are absent the exception names
      // patient_task_list.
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

      // The layout root must be a LinearLayout for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new FragmentNeedbasedTaskBinding((LinearLayout) rootView, patientTaskList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
