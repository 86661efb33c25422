/*
 * Binds a reason entry section with a title, a text input field, its TextInputLayout, a footer
 * TextView and a MaterialButton. Both inflate overloads end in bind, which checks the five
 * children in a fixed order and throws naming the first one it cannot find. The result exposes the
 * views as public final fields and the LinearLayout root through getRoot. It holds no text or
 * listeners, so nothing here updates the footer from the input.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutSignTaskReasonComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charactersLeftFooter;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final MaterialButton skipReasonButton;

  private LayoutSignTaskReasonComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charactersLeftFooter, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull TextView sectionTitle,
      @NonNull MaterialButton skipReasonButton) {
    this.rootView = rootView;
    this.charactersLeftFooter = charactersLeftFooter;
    this.input = input;
    this.inputLayout = inputLayout;
    this.sectionTitle = sectionTitle;
    this.skipReasonButton = skipReasonButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignTaskReasonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignTaskReasonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to build layout params. addView then attaches the view, so
    // the method still returns this section's root.
    View root = inflater.inflate(R.layout.layout_sign_task_reason_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignTaskReasonComponentBinding bind(@NonNull View rootView) {
    int id;
    // The id variable doubles as the error report: it is overwritten before each lookup and read
    // only after a break.
    missingId: {
      id = R.id.characters_left_footer;
      TextView charactersLeftFooter = ViewBindings.findChildViewById(rootView, id);
      if (charactersLeftFooter == null) {
        break missingId;
      }

      // input is checked before input_layout; if both are missing, only input is named in the
      // exception.
      id = R.id.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.skip_reason_button;
      MaterialButton skipReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (skipReasonButton == null) {
        break missingId;
      }

      return new LayoutSignTaskReasonComponentBinding((LinearLayout) rootView, charactersLeftFooter,
          input, inputLayout, sectionTitle, skipReasonButton);
    }
    // For example, a layout lacking only skip_reason_button reaches this line with id set to
    // R.id.skip_reason_button after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
