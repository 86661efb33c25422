/*
 * Gives typed access to the registration layout's admin ActionButton, description text, username
 * and password inputs and toolbar. inflate creates the tree, attaches it only when asked, and
 * passes the root to bind. bind looks up the five ids in order and either builds the binding or
 * throws for the first absent id.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.textfield.TextInputEditText;
import com.jalrinex.mcss2.ui.common.ActionButton;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton adminButton;

  @NonNull
  public final TextView loginDescription;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Toolbar toolbarReg;

  @NonNull
  public final TextInputEditText usernameInput;

  /**
   * Private and invoked only by bind, so no field can be null in a constructed binding.
   */
  private FragmentRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton adminButton, @NonNull TextView loginDescription,
      @NonNull TextInputEditText passwordInput, @NonNull Toolbar toolbarReg,
      @NonNull TextInputEditText usernameInput) {
    this.rootView = rootView;
    this.adminButton = adminButton;
    this.loginDescription = loginDescription;
    this.passwordInput = passwordInput;
    this.toolbarReg = toolbarReg;
    this.usernameInput = usernameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_width and layout_height produce no LayoutParams
   * until a parent assigns them.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If the layout lacks both password_input and toolbar_reg, the break at the third lookup fires
    // and only password_input is named.
    missingId: {
      id = R.id.admin_button;
      ActionButton adminButton = ViewBindings.findChildViewById(rootView, id);
      if (adminButton == null) {
        break missingId;
      }

      id = R.id.login_description;
      TextView loginDescription = ViewBindings.findChildViewById(rootView, id);
      if (loginDescription == null) {
        break missingId;
      }

      id = R.id.password_input;
      // TextInputEditText comes from the Material library; a plain EditText under password_input
      // fails the cast here, not the null check.
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toolbar_reg;
      Toolbar toolbarReg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReg == null) {
        break missingId;
      }

      id = R.id.username_input;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // rootView is cast without a check, so a layout whose root is not a LinearLayout fails here
      // after all five lookups succeed.
      return new FragmentRegistrationBinding((LinearLayout) rootView, adminButton, loginDescription,
          passwordInput, toolbarReg, usernameInput);
    }
    // id holds the lookup that failed, so the message ends in id/username_input when only the last
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
