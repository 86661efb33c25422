/*
 * Wraps the inflated personal-number login layout, holding typed references to its ScrollView root
 * and eleven required child views. Callers get an instance from inflate, which inflates the layout
 * and delegates to bind, or from bind directly on a view that is already inflated. bind looks up
 * each child in a fixed order. It either builds the binding with all eleven or throws on the first
 * one that is absent, so a returned binding never has a null field.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentLoginPersonnrBinding implements ViewBinding {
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
  public final ActionButton loginBypass;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final NumberPad numpad;

  @NonNull
  public final TextView pidNr;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView submitPid;

  /**
   * Private, so an instance only comes from bind, which has already found every argument.
   */
  private FragmentLoginPersonnrBinding(@NonNull ScrollView rootView, @NonNull ImageButton clearPin,
      @NonNull LinearLayout footer, @NonNull MaterialButton forgotPasscode,
      @NonNull LinearLayout header, @NonNull ActionButton loginBypass, @NonNull TextView loginText,
      @NonNull Toolbar loginToolbar, @NonNull NumberPad numpad, @NonNull TextView pidNr,
      @NonNull ProgressBar progressBar, @NonNull TextView submitPid) {
    this.rootView = rootView;
    this.clearPin = clearPin;
    this.footer = footer;
    this.forgotPasscode = forgotPasscode;
    this.header = header;
    this.loginBypass = loginBypass;
    this.loginText = loginText;
    this.loginToolbar = loginToolbar;
    this.numpad = numpad;
    this.pidNr = pidNr;
    this.progressBar = progressBar;
    this.submitPid = submitPid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPersonnrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPersonnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root itself rather than the
    // parent, which is the view bind needs. A given parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_login_personnr, parent, false);
    // Attaching is done by hand afterwards. If attachToParent is true and parent is null, this
    // throws a NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPersonnrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break id still names the view
    // that was not found. If header and numpad are both absent, header is checked first and is the
    // one reported.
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

      id = R.id.login_bypass;
      ActionButton loginBypass = ViewBindings.findChildViewById(rootView, id);
      if (loginBypass == null) {
        break missingId;
      }

      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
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

      id = R.id.pid_nr;
      TextView pidNr = ViewBindings.findChildViewById(rootView, id);
      if (pidNr == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_pid;
      TextView submitPid = ViewBindings.findChildViewById(rootView, id);
      if (submitPid == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout root to be a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentLoginPersonnrBinding((ScrollView) rootView, clearPin, footer,
          forgotPasscode, header, loginBypass, loginText, loginToolbar, numpad, pidNr, progressBar,
          submitPid);
    }
    // Converts the numeric id to its full resource name, for example one ending in id/clear_pin,
    // so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
