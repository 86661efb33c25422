/*
 * Binds the timeline section whose ConstraintLayout root holds a DateSlider, a RecyclerView, a
 * PotentialView and a TimelineToolbarSection. bind looks up the four children in order and throws
 * at the first absent one. The fifth field, timelineView, is not looked up: it is the root itself,
 * so getRoot and timelineView always return the same object. Callers reach it through inflate or
 * by binding an existing tree.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.DateSlider;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.timeline.TimelineToolbarSection;

public final class LayoutTimelineDatepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DateSlider dateSlider;

  @NonNull
  public final RecyclerView rvTimeline;

  @NonNull
  public final PotentialView timelinePotential;

  @NonNull
  public final TimelineToolbarSection timelineToolbar;

  /**
   * Same instance as rootView, exposed publicly while rootView stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout timelineView;

  private LayoutTimelineDatepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DateSlider dateSlider, @NonNull RecyclerView rvTimeline,
      @NonNull PotentialView timelinePotential,
      @NonNull TimelineToolbarSection timelineToolbar, @NonNull ConstraintLayout timelineView) {
    this.rootView = rootView;
    this.dateSlider = dateSlider;
    this.rvTimeline = rvTimeline;
    this.timelinePotential = timelinePotential;
    this.timelineToolbar = timelineToolbar;
    this.timelineView = timelineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimelineDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimelineDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the root to parent only after inflating with attachToRoot false, so the binding wraps
    // the timeline root and not the parent.
    View root = inflater.inflate(R.layout.layout_timeline_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimelineDatepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_slider;
      DateSlider dateSlider = ViewBindings.findChildViewById(rootView, id);
      if (dateSlider == null) {
        break missingId;
      }

      id = R.id.rv_timeline;
      RecyclerView rvTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeline == null) {
        break missingId;
      }

      id = R.id.timeline_potential;
      PotentialView timelinePotential = ViewBindings.findChildViewById(rootView, id);
      if (timelinePotential == null) {
        break missingId;
      }

      id = R.id.timeline_toolbar;
      TimelineToolbarSection timelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (timelineToolbar == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so timelineView can never trigger the missing-id
      // error. A root of another type fails here with ClassCastException before the constructor
      // runs.
      ConstraintLayout timelineView = (ConstraintLayout) rootView;

      return new LayoutTimelineDatepickerBinding((ConstraintLayout) rootView, dateSlider, rvTimeline,
          timelinePotential, timelineToolbar, timelineView);
    }
    // Only the four looked-up ids can reach this line. For example, id equals
    // R.id.timeline_toolbar when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
