/*
 * Binds the number-pad layout to typed fields under a ConstraintLayout root: ten digit
 * PrivacyButtons, a back PrivacyButton, an ImageView btnBackIcon and a plain View named gap.
 * Callers inflate through one of the inflate overloads or pass an existing root to bind. bind
 * resolves the thirteen children one by one in field order, from btn_0 through btn_9, then
 * btn_back, btn_back_icon and gap. It constructs the binding only after all of them are found, so
 * no public field is ever null.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PrivacyButton;

public final class ViewNumberPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Digit fields btn0 to btn9 map one to one to ids btn_0 to btn_9; PrivacyButton is the app's own
   * View class, so the layout must use that class for each of these ids or the assignment in bind
   * fails.
   */
  @NonNull
  public final PrivacyButton btn0;

  @NonNull
  public final PrivacyButton btn1;

  @NonNull
  public final PrivacyButton btn2;

  @NonNull
  public final PrivacyButton btn3;

  @NonNull
  public final PrivacyButton btn4;

  @NonNull
  public final PrivacyButton btn5;

  @NonNull
  public final PrivacyButton btn6;

  @NonNull
  public final PrivacyButton btn7;

  @NonNull
  public final PrivacyButton btn8;

  @NonNull
  public final PrivacyButton btn9;

  @NonNull
  public final PrivacyButton btnBack;

  @NonNull
  public final ImageView btnBackIcon;

  @NonNull
  public final View gap;

  /**
   * Private; the fourteen arguments arrive only from bind, already checked for null.
   */
  private ViewNumberPadBinding(@NonNull ConstraintLayout rootView, @NonNull PrivacyButton btn0,
      @NonNull PrivacyButton btn1, @NonNull PrivacyButton btn2, @NonNull PrivacyButton btn3,
      @NonNull PrivacyButton btn4, @NonNull PrivacyButton btn5, @NonNull PrivacyButton btn6,
      @NonNull PrivacyButton btn7, @NonNull PrivacyButton btn8, @NonNull PrivacyButton btn9,
      @NonNull PrivacyButton btnBack, @NonNull ImageView btnBackIcon, @NonNull View gap) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnBack = btnBack;
    this.btnBackIcon = btnBackIcon;
    this.gap = gap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment, when requested, happens through addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_number_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_0;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // PrivacyButton throws ClassCastException instead of breaking out.
      PrivacyButton btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      PrivacyButton btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      PrivacyButton btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      PrivacyButton btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      PrivacyButton btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      PrivacyButton btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      PrivacyButton btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      PrivacyButton btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      PrivacyButton btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      PrivacyButton btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      PrivacyButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_back_icon;
      ImageView btnBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnBackIcon == null) {
        break missingId;
      }

      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root element; the argument order must match the
      // constructor, which takes the digits first, then back, icon and gap.
      return new ViewNumberPadBinding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3, btn4,
          btn5, btn6, btn7, btn8, btn9, btnBack, btnBackIcon, gap);
    }
    // id still names the first id that was not found; for example, if btn_7 is missing, btn_0 to
    // btn_6 have passed, the message reports btn_7, and btn_8 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
