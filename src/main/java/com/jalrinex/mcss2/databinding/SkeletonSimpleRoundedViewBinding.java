/*
 * Binds skeleton_simple_rounded_view: a ConstraintLayout root with a required plain View,
 * shadowfield_fourth, and a required ImageView, shimmer_image. inflate creates the tree, attaches
 * it only on request, then calls bind. bind resolves both children in order and either returns a
 * fully populated binding or throws naming the first ID it could not find.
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

public final class SkeletonSimpleRoundedViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View; callers must cast for anything more specific.
   */
  @NonNull
  public final View shadowfieldFourth;

  @NonNull
  public final ImageView shimmerImage;

  private SkeletonSimpleRoundedViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View shadowfieldFourth, @NonNull ImageView shimmerImage) {
    this.rootView = rootView;
    this.shadowfieldFourth = shadowfieldFourth;
    this.shimmerImage = shimmerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonSimpleRoundedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSimpleRoundedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_simple_rounded_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSimpleRoundedViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // Because id is set before each lookup, the code after the labeled block reports the first
      // ID that failed.
      id = R.id.shadowfield_fourth;
      View shadowfieldFourth = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFourth == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // Cast to ImageView on assignment, so a view of another type under this ID throws
      // ClassCastException.
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      return new SkeletonSimpleRoundedViewBinding((ConstraintLayout) rootView, shadowfieldFourth,
          shimmerImage);
    }
    // Example: if shadowfield_fourth is missing, shimmer_image is never searched, and the message
    // names shadowfield_fourth even when shimmer_image is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
