/*
 * Binds the observation_number resource, whose root is a TextInputLayout exposed as inputLayout
 * and contains the TextInputEditText input. bind finds input by id under the root and throws a
 * NullPointerException naming it when it is absent.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ObservationNumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * Found by id below the root, unlike inputLayout, which is the root.
   */
  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  private ObservationNumberBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText input, @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the TextInputLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.observation_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationNumberBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means input was not found.
    missingId: {
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      // The cast happens after the lookup, so a missing input is reported before a wrong root type
      // causes a ClassCastException.
      TextInputLayout inputLayout = (TextInputLayout) rootView;

      return new ObservationNumberBinding((TextInputLayout) rootView, input, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
