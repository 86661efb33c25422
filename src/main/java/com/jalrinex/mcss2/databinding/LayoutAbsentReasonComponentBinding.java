/*
 * Gives typed access to the two buttons of the absent-reason layout under a LinearLayout root.
 * Both inflate overloads end in bind. bind looks up each button under the root and builds the
 * binding only when both are found. Otherwise it throws, naming the missing id.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutAbsentReasonComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton lhButton;

  @NonNull
  public final MaterialButton rhButton;

  private LayoutAbsentReasonComponentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton lhButton, @NonNull MaterialButton rhButton) {
    this.rootView = rootView;
    this.lhButton = lhButton;
    this.rhButton = rhButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbsentReasonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbsentReasonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_absent_reason_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbsentReasonComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run lh_button then rh_button and stop at the first miss, so if both are absent only
    // lh_button is named.
    missingId: {
      id = R.id.lh_button;
      MaterialButton lhButton = ViewBindings.findChildViewById(rootView, id);
      if (lhButton == null) {
        break missingId;
      }

      id = R.id.rh_button;
      MaterialButton rhButton = ViewBindings.findChildViewById(rootView, id);
      if (rhButton == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new LayoutAbsentReasonComponentBinding((LinearLayout) rootView, lhButton, rhButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
