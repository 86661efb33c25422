/*
 * Binds the passcode login layout, whose root is a ScrollView. inflate builds the tree from its
 * layout resource and bind looks up ten views by id: a NumberPad, an ActionButton, a
 * MaterialButton, an ImageButton, two LinearLayouts, three TextViews and a Toolbar. Lookups follow
 * a fixed order, and the first id with no view ends bind with a NullPointerException naming that
 * id. When all ten are found, the private constructor keeps them in final public fields next to
 * the root.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.jalrinex.mcss2.ui.login.passcode.NumberPad;
import com.google.android.material.button.MaterialButton;

/**
 * Every field refers to a view inside the ScrollView returned by getRoot and is fixed once bind
 * builds the object.
 */
public final class FragmentLoginPasscodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton clearPin;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final MaterialButton forgotPasscode;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ActionButton loginLogin;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final NumberPad numpad;

  @NonNull
  public final TextView pwNr;

  @NonNull
  public final TextView submitPw;

  private FragmentLoginPasscodeBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton clearPin, @NonNull LinearLayout footer,
      @NonNull MaterialButton forgotPasscode, @NonNull LinearLayout header,
      @NonNull ActionButton loginLogin, @NonNull TextView loginTitle, @NonNull Toolbar loginToolbar,
      @NonNull NumberPad numpad, @NonNull TextView pwNr, @NonNull TextView submitPw) {
    this.rootView = rootView;
    this.clearPin = clearPin;
    this.footer = footer;
    this.forgotPasscode = forgotPasscode;
    this.header = header;
    this.loginLogin = loginLogin;
    this.loginTitle = loginTitle;
    this.loginToolbar = loginToolbar;
    this.numpad = numpad;
    this.pwNr = pwNr;
    this.submitPw = submitPw;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no container layout params and stays detached.
   */
  @NonNull
  public static FragmentLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off, so a given parent only supplies layout params; the root joins parent only at
    // the addView call.
    View root = inflater.inflate(R.layout.fragment_login_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPasscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // As an example, if numpad is absent, the seven views before it are found, pw_nr and submit_pw
    // are never looked up, and the message names numpad.
    missingId: {
      id = R.id.clear_pin;
      ImageButton clearPin = ViewBindings.findChildViewById(rootView, id);
      if (clearPin == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forgot_passcode;
      MaterialButton forgotPasscode = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasscode == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.login_login;
      ActionButton loginLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.numpad;
      NumberPad numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }

      id = R.id.pw_nr;
      TextView pwNr = ViewBindings.findChildViewById(rootView, id);
      if (pwNr == null) {
        break missingId;
      }

      id = R.id.submit_pw;
      TextView submitPw = ViewBindings.findChildViewById(rootView, id);
      if (submitPw == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root must be a ScrollView for this cast to
      // pass.
      return new FragmentLoginPasscodeBinding((ScrollView) rootView, clearPin, footer,
          forgotPasscode, header, loginLogin, loginTitle, loginToolbar, numpad, pwNr, submitPw);
    }
    // The id left by the break becomes its resource name, so the error names the layout entry
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
