/*
 * Binds the twelve child views of the profile screen layout (buttons, labels, a badge frame, and
 * the custom ActionButton and PotentialView widgets) to typed fields. inflate creates the tree
 * detached, attaches it only on request, and delegates to bind. bind checks every id in a fixed
 * order and throws on the first one that is absent. The binding only holds view references and
 * sets no state on them.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton aboutBtn;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final MaterialButton changeCode;

  @NonNull
  public final LinearLayout delegationContainer;

  @NonNull
  public final MaterialButton delegationsButton;

  @NonNull
  public final MaterialButton helpBtn;

  @NonNull
  public final TextView initials;

  @NonNull
  public final ActionButton logoutButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView personalIdentityNumber;

  @NonNull
  public final PotentialView potentialView;

  /**
   * Only bind calls this, so each field is non-null once a binding exists.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton aboutBtn,
      @NonNull TextView badgeCount, @NonNull FrameLayout badgeFrame,
      @NonNull MaterialButton changeCode, @NonNull LinearLayout delegationContainer,
      @NonNull MaterialButton delegationsButton, @NonNull MaterialButton helpBtn,
      @NonNull TextView initials, @NonNull ActionButton logoutButton, @NonNull TextView name,
      @NonNull TextView personalIdentityNumber, @NonNull PotentialView potentialView) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.badgeCount = badgeCount;
    this.badgeFrame = badgeFrame;
    this.changeCode = changeCode;
    this.delegationContainer = delegationContainer;
    this.delegationsButton = delegationsButton;
    this.helpBtn = helpBtn;
    this.initials = initials;
    this.logoutButton = logoutButton;
    this.name = name;
    this.personalIdentityNumber = personalIdentityNumber;
    this.potentialView = potentialView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no LayoutParams for the root, so its layout_width and
   * layout_height are not applied until a parent assigns some.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Adding after inflation means the root already carries LayoutParams generated from parent,
    // because inflate was given parent even though it did not attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If help_btn and name are both absent, the break after help_btn
    // fires first and only help_btn is reported.
    missingId: {
      id = R.id.about_btn;
      // If rootView is not a ViewGroup, findChildViewById returns null for every id, and the first
      // one, about_btn, is reported.
      MaterialButton aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.badge_count;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.badge_frame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.change_code;
      MaterialButton changeCode = ViewBindings.findChildViewById(rootView, id);
      if (changeCode == null) {
        break missingId;
      }

      id = R.id.delegation_container;
      LinearLayout delegationContainer = ViewBindings.findChildViewById(rootView, id);
      if (delegationContainer == null) {
        break missingId;
      }

      id = R.id.delegations_button;
      MaterialButton delegationsButton = ViewBindings.findChildViewById(rootView, id);
      if (delegationsButton == null) {
        break missingId;
      }

      id = R.id.help_btn;
      MaterialButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.logout_button;
      // A view under logout_button that is not the app's ActionButton causes ClassCastException on
      // this assignment, not the missing-view exception.
      ActionButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.personal_identity_number;
      TextView personalIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityNumber == null) {
        break missingId;
      }

      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      // The unchecked cast ties the binding to a LinearLayout root; bind on any other root type
      // fails here after all twelve lookups succeed.
      return new FragmentProfileBinding((LinearLayout) rootView, aboutBtn, badgeCount, badgeFrame,
          changeCode, delegationContainer, delegationsButton, helpBtn, initials, logoutButton, name,
          personalIdentityNumber, potentialView);
    }
    // id still holds the failed lookup's id, and getResourceName gives the package:type/entry
    // form, so a missing badge_frame yields a message ending in id/badge_frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
