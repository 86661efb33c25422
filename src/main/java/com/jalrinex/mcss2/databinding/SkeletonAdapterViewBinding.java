/*
 * Binds skeleton_adapter_view: a ConstraintLayout root with two required children, a plain View
 * with ID shadowfield_fourth and an ImageView with ID shimmer_image. inflate creates the tree,
 * optionally attaches it to parent, then calls bind. bind looks the children up in a fixed order
 * and returns a binding holding all of them. Otherwise it throws naming the first ID not found, so
 * no binding ever carries a null field.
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

public final class SkeletonAdapterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View shadowfieldFourth;

  @NonNull
  public final ImageView shimmerImage;

  private SkeletonAdapterViewBinding(@NonNull ConstraintLayout rootView,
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
  public static SkeletonAdapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonAdapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, which throws NullPointerException for a null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonAdapterViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with that view's ID to report it.
    int id;
    missingId: {
      // Lookups run in this order, and id always holds the ID of the most recent lookup. The break
      // therefore leaves id pointing at the first view that is missing.
      id = R.id.shadowfield_fourth;
      View shadowfieldFourth = ViewBindings.findChildViewById(rootView, id);
      if (shadowfieldFourth == null) {
        break missingId;
      }

      id = R.id.shimmer_image;
      // The result is cast to ImageView on assignment, so a view with this ID of another type
      // throws ClassCastException.
      ImageView shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      return new SkeletonAdapterViewBinding((ConstraintLayout) rootView, shadowfieldFourth,
          shimmerImage);
    }
    // Example: if shadowfield_fourth is found but shimmer_image is not, id still holds
    // R.id.shimmer_image, and the message names shimmer_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
