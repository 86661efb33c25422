/*
 * Binds the activity_main layout by inflating it or taking an existing root, then keeps typed
 * references to the touch target and the bottom navigation view. bind is the one path that checks
 * the views, and both inflate overloads end in it.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View globalTouchTarget;

  @NonNull
  public final BottomNavigationView rootNavView;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull View globalTouchTarget,
      @NonNull BottomNavigationView rootNavView) {
    this.rootView = rootView;
    this.container = container;
    this.globalTouchTarget = globalTouchTarget;
    this.rootNavView = rootNavView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view afterwards, so the returned root is the
    // layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as container, so it needs no lookup. A root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.global_touch_target;
      View globalTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (globalTouchTarget == null) {
        break missingId;
      }

      id = R.id.root_nav_view;
      BottomNavigationView rootNavView = ViewBindings.findChildViewById(rootView, id);
      if (rootNavView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, container, globalTouchTarget,
          rootNavView);
    }
    // This is reached only when a lookup returned null, and id then holds that view's id. For
    // example, if the nav view is absent, the message names root_nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
