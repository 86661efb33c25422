/*
 * Gives typed access to the forgot-passcode screen. Its ScrollView root has descendants that
 * include header and footer layouts, a title, an identity number text, a number pad, a submit
 * text, a send-new-code button and a toolbar. The inflate overloads create the layout and delegate
 * to bind, which finds all eight children by id in a fixed order and throws on the first one
 * absent. Callers keep the returned object and read its final fields instead of calling
 * findViewById themselves.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentForgotPasscodeBinding implements ViewBinding {
  /**
   * The ScrollView that bind received; getRoot returns it for use as the content view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView forgotTitle;

  @NonNull
  public final LinearLayout header;

  /**
   * Typed as NumberPad, so a view with this id of another class makes bind fail with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NumberPad numpad;

  @NonNull
  public final TextView personalIdentityNumber;

  @NonNull
  public final ActionButton sendNewCode;

  @NonNull
  public final TextView submitPw;

  @NonNull
  public final Toolbar toolbar;

  private FragmentForgotPasscodeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout footer,
      @NonNull TextView forgotTitle, @NonNull LinearLayout header, @NonNull NumberPad numpad,
      @NonNull TextView personalIdentityNumber, @NonNull ActionButton sendNewCode,
      @NonNull TextView submitPw, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.footer = footer;
    this.forgotTitle = forgotTitle;
    this.header = header;
    this.numpad = numpad;
    this.personalIdentityNumber = personalIdentityNumber;
    this.sendNewCode = sendNewCode;
    this.submitPw = submitPw;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_forgot_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasscodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives every lookup one shared failure exit. id keeps the id of the lookup
    // in progress when a null result breaks out.
    missingId: {
      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.forgot_title;
      TextView forgotTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotTitle == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.numpad;
      NumberPad numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }

      id = R.id.personal_identity_number;
      TextView personalIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityNumber == null) {
        break missingId;
      }

      id = R.id.send_new_code;
      ActionButton sendNewCode = ViewBindings.findChildViewById(rootView, id);
      if (sendNewCode == null) {
        break missingId;
      }

      id = R.id.submit_pw;
      TextView submitPw = ViewBindings.findChildViewById(rootView, id);
      if (submitPw == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the cast then requires the root to be
      // a ScrollView.
      return new FragmentForgotPasscodeBinding((ScrollView) rootView, footer, forgotTitle, header,
          numpad, personalIdentityNumber, sendNewCode, submitPw, toolbar);
    }
    // For example, a layout lacking send_new_code, with the five views before it present, yields a
    // message ending in id/send_new_code. In that case toolbar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
