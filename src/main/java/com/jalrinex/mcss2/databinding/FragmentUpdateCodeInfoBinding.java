/*
 * Gives typed access to the views of the fragment_update_code_info layout: a button, two text
 * views and a toolbar. inflate builds the tree and hands the root to bind. bind finds the four
 * children by id in a fixed order and returns a binding holding them and the root LinearLayout. If
 * any of the four is missing, bind throws instead.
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

public final class FragmentUpdateCodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as MaterialButton, so the view with id button must be a MaterialButton or a subclass
   * of it.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentUpdateCodeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView messageText, @NonNull TextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.messageText = messageText;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching with attachToParent true calls addView on
    // it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateCodeInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The checks run button, message_text, title_text, toolbar, and the first missing one
      // decides the id that is reported.
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. messageText and titleText are both
      // TextView, so swapping them would still compile but would wire each field to the wrong
      // view.
      return new FragmentUpdateCodeInfoBinding((LinearLayout) rootView, button, messageText,
          titleText, toolbar);
    }
    // For example, if button and message_text are found but title_text is not, id is
    // R.id.title_text here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
