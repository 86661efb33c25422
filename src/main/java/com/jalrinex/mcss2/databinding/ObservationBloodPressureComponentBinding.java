/*
 * Binds the observation_blood_pressure_component resource: a LinearLayout root with a systolic and
 * a diastolic TextInputEditText, each paired with its TextInputLayout, plus an informationBox
 * LinearLayout. inflate builds the tree and passes the root to bind. bind finds all five children
 * by id and throws a NullPointerException naming the first one absent.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ObservationBloodPressureComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Edit field for the diastolic value; its TextInputLayout is held separately in
   * diastolicInputLayout.
   */
  @NonNull
  public final TextInputEditText diastolicInput;

  @NonNull
  public final TextInputLayout diastolicInputLayout;

  @NonNull
  public final LinearLayout informationBox;

  @NonNull
  public final TextInputEditText systolicInput;

  @NonNull
  public final TextInputLayout systolicInputLayout;

  private ObservationBloodPressureComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText diastolicInput, @NonNull TextInputLayout diastolicInputLayout,
      @NonNull LinearLayout informationBox, @NonNull TextInputEditText systolicInput,
      @NonNull TextInputLayout systolicInputLayout) {
    this.rootView = rootView;
    this.diastolicInput = diastolicInput;
    this.diastolicInputLayout = diastolicInputLayout;
    this.informationBox = informationBox;
    this.systolicInput = systolicInput;
    this.systolicInputLayout = systolicInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationBloodPressureComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationBloodPressureComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is the LinearLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.observation_blood_pressure_component, parent, false);
    // Adding to the parent is a separate step; attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationBloodPressureComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order diastolic_input, diastolic_input_layout, information_box,
    // systolic_input, systolic_input_layout. For example, a layout with only the systolic pair
    // missing reports systolic_input, the first of the two checked.
    missingId: {
      id = R.id.diastolic_input;
      TextInputEditText diastolicInput = ViewBindings.findChildViewById(rootView, id);
      if (diastolicInput == null) {
        break missingId;
      }

      id = R.id.diastolic_input_layout;
      TextInputLayout diastolicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (diastolicInputLayout == null) {
        break missingId;
      }

      id = R.id.information_box;
      LinearLayout informationBox = ViewBindings.findChildViewById(rootView, id);
      if (informationBox == null) {
        break missingId;
      }

      id = R.id.systolic_input;
      TextInputEditText systolicInput = ViewBindings.findChildViewById(rootView, id);
      if (systolicInput == null) {
        break missingId;
      }

      id = R.id.systolic_input_layout;
      TextInputLayout systolicInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (systolicInputLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ObservationBloodPressureComponentBinding((LinearLayout) rootView, diastolicInput,
          diastolicInputLayout, informationBox, systolicInput, systolicInputLayout);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
