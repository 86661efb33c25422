/*
 * Binds one observation item layout, a LinearLayout root holding a chevron image and three text
 * views. inflate creates the item view and passes it to bind, which looks up the four children in
 * order. It returns a binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentObservationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView latestValue;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentObservationItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronImage, @NonNull TextView latestValue, @NonNull TextView subTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.latestValue = latestValue;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the intended parent with attachToParent false gives the item that parent's layout
    // parameters without adding it. The one-argument inflate passes no parent at all.
    View root = inflater.inflate(R.layout.fragment_observation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The chevron is checked first, so a layout missing both it and title reports chevron_image.
      id = R.id.chevron_image;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
        break missingId;
      }

      id = R.id.latest_value;
      TextView latestValue = ViewBindings.findChildViewById(rootView, id);
      if (latestValue == null) {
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

      // Any root type other than LinearLayout throws ClassCastException at this cast.
      return new FragmentObservationItemBinding((LinearLayout) rootView, chevronImage, latestValue,
          subTitle, title);
    }
    // The message carries the resource name rather than the raw int, so the failing view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
