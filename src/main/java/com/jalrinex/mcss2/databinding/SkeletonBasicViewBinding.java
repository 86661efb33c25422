/*
 * Binds skeleton_basic_view, a ConstraintLayout root holding three required children:
 * shadowfield_fourth, shadowimage and the ImageView shimmer_image. Inflation creates the tree, may
 * attach it to parent, and then calls bind. bind finds the children one at a time in a fixed
 * order. A returned binding always holds all three; if any is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class SkeletonBasicViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shadowfieldFourth;

  /**
   * Typed as View only, so callers need a cast for anything beyond the View API.
   */
  @NonNull
  public final View shadowimage;

  @NonNull
  public final ImageView shimmerImage;

  private SkeletonBasicViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shadowfieldFourth, @NonNull View shadowimage, @NonNull ImageView shimmerImage) {
    this.rootView = rootView;
    this.shadowfieldFourth = shadowfieldFourth;
    this.shadowimage = shadowimage;
    this.shimmerImage = shimmerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so a true attachToParent with a null parent fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.skeleton_basic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBasicViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // Lookup order matters for the error: id is overwritten before each search, so the reported
      // ID is the earliest missing one.
      id = R.id.shadowfield_fourth;
      View shadowfieldFourth = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFourth == null) {
        break missingId;
      }

      id = R.id.shadowimage;
      // Searched only once shadowfield_fourth has been found; if both are missing, only
      // shadowfield_fourth is named.
      View shadowimage = ViewBindings.findChildViewById(rootView, id);
      if (shadowimage == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // Cast to ImageView on assignment; a different view type under this ID throws
      // ClassCastException.
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      return new SkeletonBasicViewBinding((ConstraintLayout) rootView, shadowfieldFourth,
          shadowimage, shimmerImage);
    }
    // Example: if shadowimage is the first view not found, id equals R.id.shadowimage here, and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
