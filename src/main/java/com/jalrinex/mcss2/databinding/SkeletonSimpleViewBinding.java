/*
 * Binds skeleton_simple_view, a ConstraintLayout root that must contain a View with ID
 * shadowfield_fourth and an ImageView with ID shimmer_image. inflate builds the tree, optionally
 * attaches it to parent, and delegates to bind. bind looks the two children up in sequence and
 * either returns a binding with both set or throws naming the first one missing.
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

public final class SkeletonSimpleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View shadowfieldFourth;

  @NonNull
  public final ImageView shimmerImage;

  private SkeletonSimpleViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonSimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.skeleton_simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSimpleViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // id records each ID before its search, so after a break it still identifies the view that
      // was absent.
      id = R.id.shadowfield_fourth;
      View shadowfieldFourth = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFourth == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // The assignment casts to ImageView; any other widget type under shimmer_image throws
      // ClassCastException.
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      return new SkeletonSimpleViewBinding((ConstraintLayout) rootView, shadowfieldFourth,
          shimmerImage);
    }
    // Example: with shadowfield_fourth found and shimmer_image absent, id equals
    // R.id.shimmer_image, so the exception text ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
