/*
 * Binds the OAuth login layout. inflate turns the layout resource into a view tree and passes it
 * to bind, which looks up an ImageView, an ActionButton, two TextViews and a Toolbar by id beneath
 * the ConstraintLayout root. All five are required and are fetched in a fixed order; the first one
 * missing ends bind with a NullPointerException that names it. Otherwise the private constructor
 * stores all five in final public fields.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;

/**
 * Each public field is set once from bind and points at a view inside the tree returned by
 * getRoot.
 */
public final class FragmentLoginOauthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jalrinexIcon;

  @NonNull
  public final ActionButton loginButton;

  @NonNull
  public final TextView loginToContinueText;

  @NonNull
  public final Toolbar loginToolbar;

  @NonNull
  public final TextView welcomeText;

  private FragmentLoginOauthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView jalrinexIcon, @NonNull ActionButton loginButton,
      @NonNull TextView loginToContinueText, @NonNull Toolbar loginToolbar,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.jalrinexIcon = jalrinexIcon;
    this.loginButton = loginButton;
    this.loginToContinueText = loginToContinueText;
    this.loginToolbar = loginToolbar;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so attachment happens only through the addView below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login_oauth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOauthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: when login_toolbar is missing, the icon, button and continue text are found,
    // welcome_text is never searched, and id names login_toolbar in the message.
    missingId: {
      id = R.id.jalrinex_icon;
      ImageView jalrinexIcon = ViewBindings.findChildViewById(rootView, id);
      if (jalrinexIcon == null) {
        break missingId;
      }

      id = R.id.login_button;
      ActionButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_to_continue_text;
      TextView loginToContinueText = ViewBindings.findChildViewById(rootView, id);
      if (loginToContinueText == null) {
        break missingId;
      }

      id = R.id.login_toolbar;
      Toolbar loginToolbar = ViewBindings.findChildViewById(rootView, id);
      if (loginToolbar == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentLoginOauthBinding((ConstraintLayout) rootView, jalrinexIcon, loginButton,
          loginToContinueText, loginToolbar, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
