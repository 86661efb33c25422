/*
 * Wraps the fragment_sign_task_status_item layout, a ConstraintLayout root holding a status image
 * and a status title, with typed fields. Both inflate overloads end in bind. If a child is
 * missing, bind throws a NullPointerException naming it instead of returning a partly filled
 * object.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class FragmentSignTaskStatusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusTitle;

  private FragmentSignTaskStatusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView statusImage, @NonNull TextView statusTitle) {
    this.rootView = rootView;
    this.statusImage = statusImage;
    this.statusTitle = statusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignTaskStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignTaskStatusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the item's own root. Adding it happens
    // separately below, and passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_sign_task_status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignTaskStatusItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run statusImage first, then statusTitle. If both are absent, only statusImage is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusTitle;
      TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentSignTaskStatusItemBinding((ConstraintLayout) rootView, statusImage,
          statusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
