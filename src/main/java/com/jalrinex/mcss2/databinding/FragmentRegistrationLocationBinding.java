/*
 * Wraps the registration-location layout: the device-name and location containers, their
 * descriptions, the name input and its TextInputLayout, the location button, the register
 * ActionButton and a toolbar. inflate produces a detached tree with layout params derived from the
 * parent, attaches it only on request, and defers to bind. bind resolves the nine ids one by one
 * and either returns the binding or throws a NullPointerException naming the first id not found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrinex.mcss2.ui.common.ActionButton;

public final class FragmentRegistrationLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceNameContainer;

  @NonNull
  public final MaterialButton locationBtn;

  @NonNull
  public final LinearLayout locationContainer;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final TextView nameDescription;

  /**
   * nameInput and nameInputLayout are bound separately; nothing here checks that the input sits
   * inside that layout.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final ActionButton registerButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, once all nine children were found.
   */
  private FragmentRegistrationLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceNameContainer, @NonNull MaterialButton locationBtn,
      @NonNull LinearLayout locationContainer, @NonNull TextView locationDescription,
      @NonNull TextView nameDescription, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull ActionButton registerButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.deviceNameContainer = deviceNameContainer;
    this.locationBtn = locationBtn;
    this.locationContainer = locationContainer;
    this.locationDescription = locationDescription;
    this.nameDescription = nameDescription;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.registerButton = registerButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_registration_location, parent, false);
    // The root already carries LayoutParams generated from parent, so addView keeps the layout's
    // own width and height.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A root that is not a ViewGroup makes findChildViewById return null at once, so the message
    // names device_name_container, the first id.
    missingId: {
      id = R.id.device_name_container;
      LinearLayout deviceNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameContainer == null) {
        break missingId;
      }

      id = R.id.location_btn;
      MaterialButton locationBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationBtn == null) {
        break missingId;
      }

      id = R.id.location_container;
      LinearLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.name_description;
      TextView nameDescription = ViewBindings.findChildViewById(rootView, id);
      if (nameDescription == null) {
        break missingId;
      }

      id = R.id.name_input;
      // A view under name_input of a class other than TextInputEditText throws ClassCastException
      // on this assignment.
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.name_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.register_button;
      ActionButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // Other bindings use the same toolbar id, but the search covers only this root's
      // descendants, so only this layout's toolbar matches.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayout, so a different root type fails here after
      // every lookup succeeded.
      return new FragmentRegistrationLocationBinding((LinearLayout) rootView, deviceNameContainer,
          locationBtn, locationContainer, locationDescription, nameDescription, nameInput,
          nameInputLayout, registerButton, toolbar);
    }
    // id was last set by the lookup that broke out: with register_button missing, the message ends
    // in id/register_button and toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
