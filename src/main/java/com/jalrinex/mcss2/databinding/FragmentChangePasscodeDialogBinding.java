/*
 * Binds the change-passcode dialog layout to typed fields. The fields are back and next buttons,
 * an info text, a PIN label, a text input with its layout wrapper, and a toolbar. The inflate
 * methods build R.layout.fragment_change_passcode_dialog and pass the root to bind. bind checks
 * all seven children in order before building the holder, and stops at the first missing one with
 * an exception naming it.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentChangePasscodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backButton and nextButton are distinct views with separate ids, and bind requires both, so a
   * layout without either one fails to bind.
   */
  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView pinLabel;

  /**
   * The editable field is held apart from textInputLayout, which wraps it. Both must exist in the
   * layout as separate ids for binding to succeed.
   */
  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChangePasscodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button backButton, @NonNull TextView infoText, @NonNull Button nextButton,
      @NonNull TextView pinLabel, @NonNull TextInputEditText textInput,
      @NonNull TextInputLayout textInputLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.infoText = infoText;
    this.nextButton = nextButton;
    this.pinLabel = pinLabel;
    this.textInput = textInput;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasscodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached and then added through addView only when attachToParent
   * is true. Passing true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static FragmentChangePasscodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_passcode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasscodeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks is back_button, info_text, next_button, pin_label, text_input,
    // text_input_layout, toolbar. For example, a layout missing both pin_label and toolbar reports
    // pin_label, the earlier of the two.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.pin_label;
      TextView pinLabel = ViewBindings.findChildViewById(rootView, id);
      if (pinLabel == null) {
        break missingId;
      }

      id = R.id.text_input;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a wrong root type shows up as
      // ClassCastException here rather than as a missing-view error.
      return new FragmentChangePasscodeDialogBinding((LinearLayout) rootView, backButton, infoText,
          nextButton, pinLabel, textInput, textInputLayout, toolbar);
    }
    // A break is the only way to reach this line. getResourceName maps the numeric id to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
