/*
 * Binds skeleton_card_view: a ConstraintLayout root that must contain four plain Views,
 * shadowfield_first through shadowfield_fourth, and an ImageView, shimmer_image. inflate builds
 * and optionally attaches the tree, then calls bind. bind looks up the five IDs in a fixed order
 * and passes them to the constructor. The first missing ID stops it with an exception naming that
 * ID, so a returned binding never has a null field.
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

public final class SkeletonCardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shadowfieldFirst;

  @NonNull
  public final View shadowfieldFourth;

  @NonNull
  public final View shadowfieldSecond;

  @NonNull
  public final View shadowfieldThird;

  @NonNull
  public final ImageView shimmerImage;

  /**
   * Parameters come in the order first, fourth, second, third, not numeric order. All four are
   * View, so swapping arguments would still compile but would bind the wrong views.
   */
  private SkeletonCardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shadowfieldFirst, @NonNull View shadowfieldFourth,
      @NonNull View shadowfieldSecond, @NonNull View shadowfieldThird,
      @NonNull ImageView shimmerImage) {
    this.rootView = rootView;
    this.shadowfieldFirst = shadowfieldFirst;
    this.shadowfieldFourth = shadowfieldFourth;
    this.shadowfieldSecond = shadowfieldSecond;
    this.shadowfieldThird = shadowfieldThird;
    this.shimmerImage = shimmerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCardViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // id takes each ID just before its lookup, so after a break it holds the ID that was not
      // found.
      id = R.id.shadowfield_first;
      View shadowfieldFirst = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFirst == null) {
        break missingId;
      }

      // Follows the parameter order rather than numeric order, so a missing shadowfield_fourth is
      // reported ahead of missing second or third fields.
      id = R.id.shadowfield_fourth;
      View shadowfieldFourth = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFourth == null) {
        break missingId;
      }

      id = R.id.shadowfield_second;
      View shadowfieldSecond = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldSecond == null) {
        break missingId;
      }

      id = R.id.shadowfield_third;
      View shadowfieldThird = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldThird == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // This is the only child cast to a concrete widget; a non-ImageView here throws
      // ClassCastException.
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      // Arguments must match the constructor's first, fourth, second, third order to land in the
      // matching fields.
      return new SkeletonCardViewBinding((ConstraintLayout) rootView, shadowfieldFirst,
          shadowfieldFourth, shadowfieldSecond, shadowfieldThird, shimmerImage);
    }
    // Example: if shadowfield_first and shadowfield_fourth are found but shadowfield_second is
    // not, the loop never reaches third or shimmer_image, and the message names
    // shadowfield_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
