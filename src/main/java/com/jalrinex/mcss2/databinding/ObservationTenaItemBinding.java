/*
 * Binds the observation_tena_item resource, a LinearLayout root with an ImageView rightDetailIcon
 * and a TextView title. inflate builds the tree, and bind resolves both children by id. bind
 * throws a NullPointerException with the resource name of the first missing id.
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

public final class ObservationTenaItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView rightDetailIcon;

  @NonNull public final TextView title;

  private ObservationTenaItemBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView rightDetailIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.rightDetailIcon = rightDetailIcon;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationTenaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationTenaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view returned is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.observation_tena_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationTenaItemBinding bind(@NonNull View rootView) {
    int id;
    // rightDetailIcon is looked up before title, so if both are missing the message names
    // right_detail_icon.
    missingId: {
      id = R.id.right_detail_icon;
      ImageView rightDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightDetailIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a root of another type throws a ClassCastException
      // only after both lookups succeed.
      return new ObservationTenaItemBinding((LinearLayout) rootView, rightDetailIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
