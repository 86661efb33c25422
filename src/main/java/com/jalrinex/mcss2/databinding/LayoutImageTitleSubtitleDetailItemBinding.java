/*
 * Binds an item layout with a status image, a delayed icon, and title, subtitle and detail texts
 * under a LinearLayout root. inflate creates the view tree detached, attaches it only on request,
 * and calls bind. bind resolves the five children by id and stops at the first one not found;
 * otherwise it passes them all, with the cast root, to the private constructor.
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

public final class LayoutImageTitleSubtitleDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delayedIcon;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private LayoutImageTitleSubtitleDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delayedIcon, @NonNull TextView detail, @NonNull ImageView statusImage,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.delayedIcon = delayedIcon;
    this.detail = detail;
    this.statusImage = statusImage;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageTitleSubtitleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageTitleSubtitleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_image_title_subtitle_detail_item, parent, false);
    // addView puts the root after the parent's existing children, and inflation has already given
    // it LayoutParams built by that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageTitleSubtitleDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups follow delayed_icon, detail, status_image, subtitle, title; a layout lacking both
    // detail and title reports detail.
    missingId: {
      id = R.id.delayed_icon;
      ImageView delayedIcon = ViewBindings.findChildViewById(rootView, id);
      if (delayedIcon == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.status_image;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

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

      // Construction happens only inside the labeled block, after every lookup passed, so no
      // binding exists with a null field.
      return new LayoutImageTitleSubtitleDetailItemBinding((LinearLayout) rootView, delayedIcon,
          detail, statusImage, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
