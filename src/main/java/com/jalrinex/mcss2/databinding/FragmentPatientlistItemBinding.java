/*
 * Gives typed access to the name, PID and warning-image views of one patient-list item layout.
 * inflate builds the view tree, adds it to a parent only if asked, and then passes the root to
 * bind. bind finds each child by id and either returns a binding or throws, naming the first id it
 * could not find.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class FragmentPatientlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientPid;

  @NonNull
  public final ImageView warningImage;

  /**
   * Private, so instances come only from bind, after every child was found non-null.
   */
  private FragmentPatientlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView patientName, @NonNull TextView patientPid, @NonNull ImageView warningImage) {
    this.rootView = rootView;
    this.patientName = patientName;
    this.patientPid = patientPid;
    this.warningImage = warningImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_patientlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientlistItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.patient_name;
      // A view of another class under this id throws ClassCastException at this assignment instead
      // of the missing-view error.
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patient_pid;
      TextView patientPid = ViewBindings.findChildViewById(rootView, id);
      if (patientPid == null) {
        break missingId;
      }

      id = R.id.warning_image;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentPatientlistItemBinding((LinearLayout) rootView, patientName, patientPid,
          warningImage);
    }
    // Reached only through break, with id left at the failing lookup: if patient_pid is absent,
    // the message ends in id/patient_pid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
