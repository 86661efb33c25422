/*
 * Binds skeleton_basic_rounded_view: a ConstraintLayout root that must contain three views,
 * shadowfield_fourth and shadowimage as plain Views and shimmer_image as an ImageView. inflate
 * builds the tree, attaches it only when asked, and delegates to bind. bind resolves the three IDs
 * in order, and the first failure ends in an exception naming that ID. A returned binding
 * therefore always has all three children.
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

public final class SkeletonBasicRoundedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View shadowfieldFourth;

  /**
   * Held as a plain View; any more specific use needs a cast by the caller.
   */
  @NonNull
  public final View shadowimage;

  @NonNull
  public final ImageView shimmerImage;

  private SkeletonBasicRoundedViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonBasicRoundedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBasicRoundedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.skeleton_basic_rounded_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBasicRoundedViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so the code after the labeled block can report
      // whichever one failed.
      id = R.id.shadowfield_fourth;
      View shadowfieldFourth = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFourth == null) {
        break missingId;
      }

      // Reached only after shadowfield_fourth was found; a missing shadowfield_fourth is reported
      // first even if shadowimage is also absent.
      id = R.id.shadowimage;
      View shadowimage = ViewBindings.findChildViewById(rootView, id);
      if (shadowimage == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // The assignment casts to ImageView, so a different widget type under shimmer_image throws
      // ClassCastException.
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      return new SkeletonBasicRoundedViewBinding((ConstraintLayout) rootView, shadowfieldFourth,
          shadowimage, shimmerImage);
    }
    // Example: with shadowfield_fourth and shadowimage present but shimmer_image absent, id was
    // last set to R.id.shimmer_image, so the message names shimmer_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
