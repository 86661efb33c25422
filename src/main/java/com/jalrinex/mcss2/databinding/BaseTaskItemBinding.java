/*
 * Binds the base_task_item layout: a LinearLayout root with a chevron image, a title and a
 * sub-title, found by id and exposed as public final fields. Both inflate overloads reach bind,
 * which throws with the name of the first view it could not find.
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

public final class BaseTaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private BaseTaskItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView chevronImage,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.chevronImage = chevronImage;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // This single-argument form inflates with no parent and no attachment, leaving the caller to
    // add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.base_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run chevron, then sub-title, then title, and the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.chevron_image;
      ImageView chevronImage = ViewBindings.findChildViewById(rootView, id);
      if (chevronImage == null) {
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

      return new BaseTaskItemBinding((LinearLayout) rootView, chevronImage, subTitle, title);
    }
    // Resolves the failing id to its resource name for the message. For example, it gives
    // R.id.title when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
