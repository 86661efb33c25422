/*
 * Binds the connect caretaker dialog layout to typed fields for its image, two text views, the
 * select button and the toolbar. inflate turns R.layout.fragment_connect_caretaker_dialog into a
 * view tree, optionally adds it to a parent, then calls bind. bind looks up each child by ID and
 * builds the binding around the ConstraintLayout root only if all five are found. A single absent
 * view makes bind throw instead of returning a partly filled binding.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class FragmentConnectCaretakerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final Button selectButton;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only path to an instance and every field is non-null once built.
   */
  private FragmentConnectCaretakerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView infoText, @NonNull Button selectButton,
      @NonNull TextView textView24, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.infoText = infoText;
    this.selectButton = selectButton;
    this.textView24 = textView24;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectCaretakerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectCaretakerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_connect_caretaker_dialog, parent, false);
    // parent must be non-null when attachToParent is true; the one-argument inflate passes null
    // with false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectCaretakerDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so with both info_text and toolbar
      // absent the error names only info_text.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.select_button;
      Button selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentConnectCaretakerDialogBinding((ConstraintLayout) rootView, imageView,
          infoText, selectButton, textView24, toolbar);
    }
    // getResourceName returns the package:type/entry form, so the message reads e.g. "Missing
    // required view with ID: com.jalrinex.mcss2:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
