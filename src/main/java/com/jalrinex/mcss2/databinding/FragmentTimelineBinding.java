/*
 * Gives typed access to the views of the fragment_timeline layout. inflate builds the tree and
 * delegates to bind, which looks up four children by id in a fixed order. bind throws on the first
 * one it cannot find and otherwise returns a binding. The root ConstraintLayout is exposed twice:
 * through getRoot and through the timelineView field. Nothing beyond these references is stored.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.TimelineComponent;

public final class FragmentTimelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout locationPicker;

  @NonNull
  public final TimelineComponent timelineComponent;

  @NonNull
  public final TextView timelineLocation;

  /**
   * timelineView is not looked up by id; bind fills it with the root itself, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout timelineView;

  @NonNull
  public final Toolbar toolbar;

  private FragmentTimelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout locationPicker, @NonNull TimelineComponent timelineComponent,
      @NonNull TextView timelineLocation, @NonNull ConstraintLayout timelineView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.locationPicker = locationPicker;
    this.timelineComponent = timelineComponent;
    this.timelineLocation = timelineLocation;
    this.timelineView = timelineView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimelineBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // Lookups run in the order location_picker, timeline_component, timeline_location, toolbar.
      // If several are absent, the earliest one is the one named in the exception.
      id = R.id.location_picker;
      LinearLayout locationPicker = ViewBindings.findChildViewById(rootView, id);
      if (locationPicker == null) {
        break missingId;
      }

      id = R.id.timeline_component;
      TimelineComponent timelineComponent = ViewBindings.findChildViewById(rootView, id);
      if (timelineComponent == null) {
        break missingId;
      }

      id = R.id.timeline_location;
      TextView timelineLocation = ViewBindings.findChildViewById(rootView, id);
      if (timelineLocation == null) {
        break missingId;
      }

      // The lookup helper searches only below the root, so the root view is taken as timelineView
      // directly. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before toolbar is even checked.
      ConstraintLayout timelineView = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same rootView object is passed both as the root and as timelineView.
      return new FragmentTimelineBinding((ConstraintLayout) rootView, locationPicker,
          timelineComponent, timelineLocation, timelineView, toolbar);
    }
    // id holds whichever lookup failed last, e.g. R.id.timeline_location when the first two were
    // found; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
