/*
 * Binds one item of the layout_abbey_pain_scale_step_item layout: a HorizontalButtonListView, a
 * step container, and title and subtitle texts. bind looks up the four ids in order and throws
 * NullPointerException naming the first missing one. inflate builds the tree detached and reaches
 * bind the same way.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.HorizontalButtonListView;

public final class LayoutAbbeyPainScaleStepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalButtonListView buttons;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, because bind constructs instances only after every lookup returned a view.
   */
  private LayoutAbbeyPainScaleStepItemBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalButtonListView buttons, @NonNull LinearLayout stepContainer,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.stepContainer = stepContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAbbeyPainScaleStepItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and carries no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAbbeyPainScaleStepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_abbey_pain_scale_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAbbeyPainScaleStepItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttons;
      // HorizontalButtonListView is an app class, so a view of another type under buttons throws
      // ClassCastException here.
      HorizontalButtonListView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.step_container;
      LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is the last lookup, so its absence is reported only when buttons, step_container and
      // subtitle were all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this unchecked cast after all four children were
      // found.
      return new LayoutAbbeyPainScaleStepItemBinding((LinearLayout) rootView, buttons,
          stepContainer, subtitle, title);
    }
    // A layout missing subtitle yields a message ending in id/subtitle, and title is then never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
