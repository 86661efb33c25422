/*
 * Binds a row with a title TextView and a subtitle TextView inside a ConstraintLayout root that
 * also serves as buttonContainer. bind takes the root as the container, then finds subtitle and
 * title, and throws naming the first missing id. On success, buttonContainer and getRoot both
 * return the root.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutTitleSubtitleButtonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutTitleSubtitleButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleSubtitleButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleSubtitleButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_subtitle_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleSubtitleButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before id is ever set, so this step cannot jump to the error path. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException instead.
      ConstraintLayout buttonContainer = (ConstraintLayout) rootView;

      // subtitle is checked before title, so a row missing both reports subtitle.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitleSubtitleButtonItemBinding((ConstraintLayout) rootView, buttonContainer,
          subtitle, title);
    }
    // id is definitely assigned here because every break follows an assignment to it. Since
    // buttonContainer needs no lookup, only subtitle or title can be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
