/*
 * Binds one settings item row made of an action button, an image and a status text, all held in a
 * LinearLayout root. Either inflate path ends in bind, so every instance has passed the same three
 * presence checks in the same order. Callers use the public final fields to update the row and
 * getRoot to place it in a container.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPatientProfileSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView connectedImage;

  @NonNull
  public final TextView statusText;

  private LayoutPatientProfileSettingsItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ImageView connectedImage,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.connectedImage = connectedImage;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPatientProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the second overload never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPatientProfileSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is done by addView,
    // so this method returns the row's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_patient_profile_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPatientProfileSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run as action_button, connected_image, status_text; when several are missing, the
      // first in this order is the one reported.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.connected_image;
      ImageView connectedImage = ViewBindings.findChildViewById(rootView, id);
      if (connectedImage == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new LayoutPatientProfileSettingsItemBinding((LinearLayout) rootView, actionButton,
          connectedImage, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
