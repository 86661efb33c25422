/*
 * Binds the base_observation_item layout: a LinearLayout root with an observation image, a
 * right-side detail icon, a title and a sub-title, each resolved by id into a public final field.
 * bind checks all four in turn, and both inflate overloads route through it.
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

public final class BaseObservationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView observationImg;

  @NonNull
  public final ImageView rightDetailIcon;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private BaseObservationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView observationImg, @NonNull ImageView rightDetailIcon,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.observationImg = observationImg;
    this.rightDetailIcon = rightDetailIcon;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseObservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseObservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so bind receives the item root itself. Attaching it
    // afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.base_observation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseObservationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.observation_img;
      ImageView observationImg = ViewBindings.findChildViewById(rootView, id);
      if (observationImg == null) {
        break missingId;
      }

      id = R.id.right_detail_icon;
      ImageView rightDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightDetailIcon == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and the binding built only after all four lookups have
      // succeeded.
      return new BaseObservationItemBinding((LinearLayout) rootView, observationImg,
          rightDetailIcon, subTitle, title);
    }
    // getResourceName turns the failing id into a readable name for the exception. For example, it
    // gives the sub_title id's name if that view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
