/*
 * Binds a layout with a LinearLayout root to a TimelineComponent and a Toolbar found by id, and
 * exposes the root a second time as scheduledTimelineContainer. bind looks the two children up in
 * order, timeline first, and either returns the binding or throws naming the first id it could not
 * find; both inflate overloads finish by calling it.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.TimelineComponent;

public final class FragmentScheduledTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimelineComponent scheduledTimelineComponent;

  /**
   * Same object as the one getRoot returns; no separate lookup produces it.
   */
  @NonNull
  public final LinearLayout scheduledTimelineContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentScheduledTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull TimelineComponent scheduledTimelineComponent,
      @NonNull LinearLayout scheduledTimelineContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.scheduledTimelineComponent = scheduledTimelineComponent;
    this.scheduledTimelineContainer = scheduledTimelineContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scheduled_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledTimelineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.scheduled_timeline_component;
      TimelineComponent scheduledTimelineComponent = ViewBindings.findChildViewById(rootView, id);
      if (scheduledTimelineComponent == null) {
        break missingId;
      }

      // Taken from the root itself, so no id is set and no null check is needed; the cast also
      // runs before the toolbar lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout scheduledTimelineContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentScheduledTimelineBinding((LinearLayout) rootView,
          scheduledTimelineComponent, scheduledTimelineContainer, toolbar);
    }
    // id still holds whichever of the two lookups came back null, for example R.id.toolbar when
    // the timeline component was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
