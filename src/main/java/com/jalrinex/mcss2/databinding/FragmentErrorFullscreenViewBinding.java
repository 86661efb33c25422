/*
 * Binds the views of the fullscreen error layout to typed fields, so callers reach its icon,
 * title, message, retry and return buttons and wrapper layouts without repeated lookups. Both
 * inflate overloads create the layout and hand its root to bind. bind looks up each required child
 * by id, stops at the first one that is absent and reports it by resource name. A successful bind
 * returns an object whose fields are fixed for its lifetime, and getRoot gives the
 * ConstraintLayout to use as content.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentErrorFullscreenViewBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton returnButton;

  @NonNull
  public final ScrollView scrollWrapperLayout;

  @NonNull
  public final LinearLayout textButtonContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wrapperLayout;

  private FragmentErrorFullscreenViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull MaterialButton retryButton,
      @NonNull MaterialButton returnButton, @NonNull ScrollView scrollWrapperLayout,
      @NonNull LinearLayout textButtonContainer, @NonNull TextView title,
      @NonNull LinearLayout wrapperLayout) {
    this.rootView = rootView;
    this.icon = icon;
    this.message = message;
    this.retryButton = retryButton;
    this.returnButton = returnButton;
    this.scrollWrapperLayout = scrollWrapperLayout;
    this.textButtonContainer = textButtonContainer;
    this.title = title;
    this.wrapperLayout = wrapperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorFullscreenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorFullscreenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, even when attachToParent is true. Passing
    // parent still lets it build layout params for the root, and the explicit addView below does
    // the attaching. With attachToParent true and a null parent, that addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_error_fullscreen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorFullscreenViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view in the order listed here. Later views are not checked.
    missingId: {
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

      id = R.id.scroll_wrapper_layout;
      ScrollView scrollWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollWrapperLayout == null) {
        break missingId;
      }

      id = R.id.text_button_container;
      LinearLayout textButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (textButtonContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrapper_layout;
      LinearLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLayout == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every child was found.
      return new FragmentErrorFullscreenViewBinding((ConstraintLayout) rootView, icon, message,
          retryButton, returnButton, scrollWrapperLayout, textButtonContainer, title,
          wrapperLayout);
    }
    // getResourceName turns the id into its package:type/entry name. For example, if icon and
    // message are found but retry_button is not, the message ends in id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
