/*
 * Binds the error-banner layout to typed fields for its two inner containers, icon, title, message
 * and the retry and return buttons, under a LinearLayout root. Inflation always goes through bind,
 * which checks the seven children one by one in a fixed order. It returns a binding only when
 * every child is found; otherwise the first missing id becomes the resource name in the
 * NullPointerException.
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

public final class LayoutErrorBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout connectionErrorContainer;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton returnButton;

  @NonNull
  public final TextView title;

  private LayoutErrorBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout connectionErrorContainer, @NonNull LinearLayout errorContainer,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull MaterialButton retryButton,
      @NonNull MaterialButton returnButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.connectionErrorContainer = connectionErrorContainer;
    this.errorContainer = errorContainer;
    this.icon = icon;
    this.message = message;
    this.retryButton = retryButton;
    this.returnButton = returnButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent drops the root's layout_ attributes, since the inflater has no parent
    // to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order is connection_error_container, error_container, icon, message, retry_button,
    // return_button, title; with message and title both missing, the exception names message.
    missingId: {
      id = R.id.connection_error_container;
      LinearLayout connectionErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (connectionErrorContainer == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.return_button;
      MaterialButton returnButton = ViewBindings.findChildViewById(rootView, id);
      if (returnButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after all seven
      // children were found.
      return new LayoutErrorBannerBinding((LinearLayout) rootView, connectionErrorContainer,
          errorContainer, icon, message, retryButton, returnButton, title);
    }
    // getResourceName returns the package:type/entry form, so a missing message view gives
    // "Missing required view with ID: com.jalrinex.mcss2:id/message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
