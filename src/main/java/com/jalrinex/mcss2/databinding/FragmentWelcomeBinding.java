/*
 * Gives typed access to the views of the fragment_welcome layout: an image, a continue button and
 * two text views inside a root ConstraintLayout. inflate builds the tree and delegates to bind.
 * bind returns a binding only when all four children are present below the root; otherwise it
 * throws. The object keeps only these view references.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to the view with id jalrinex_icon; it must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView jalrinexIcon;

  /**
   * ActionButton is a custom view, so the layout must declare that type, or a subclass, under
   * continue_button.
   */
  @NonNull
  public final ActionButton continueButton;

  @NonNull
  public final TextView registerBeforeUseText;

  @NonNull
  public final TextView welcomeText;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jalrinexIcon,
      @NonNull ActionButton continueButton, @NonNull TextView registerBeforeUseText,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.jalrinexIcon = jalrinexIcon;
    this.continueButton = continueButton;
    this.registerBeforeUseText = registerBeforeUseText;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the view to parent afterwards, so parent must be non-null in that
    // case; otherwise parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    // Lookups run in the order jalrinex_icon, continue_button, register_before_use_text,
    // welcome_text. Only the first missing one is reported, so fixing it may expose the next.
    missingId: {
      id = R.id.jalrinex_icon;
      ImageView jalrinexIcon = ViewBindings.findChildViewById(rootView, id);
      if (jalrinexIcon == null) {
        break missingId;
      }

      id = R.id.continue_button;
      ActionButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.register_before_use_text;
      TextView registerBeforeUseText = ViewBindings.findChildViewById(rootView, id);
      if (registerBeforeUseText == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; a root that is not a
      // ConstraintLayout then throws ClassCastException here.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, jalrinexIcon, continueButton,
          registerBeforeUseText, welcomeText);
    }
    // id holds the failing lookup's id, e.g. R.id.register_before_use_text when the icon and
    // button were found; getResourceName gives its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
