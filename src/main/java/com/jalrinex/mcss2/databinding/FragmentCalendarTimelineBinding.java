/*
 * Binds the calendar timeline screen, which has a toolbar and a timeline component inside a
 * LinearLayout root. The inflate methods build R.layout.fragment_calendar_timeline and pass the
 * root to bind. bind finds the timeline and the toolbar among the children and uses the root
 * itself as the container field. A missing child causes a NullPointerException naming its id.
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

public final class FragmentCalendarTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimelineComponent calendarTimelineComponent;

  /**
   * This is the root view under a second name. It is the same object that getRoot returns, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout calendarTimelineContainer;

  @NonNull
  public final Toolbar toolbar;

  private FragmentCalendarTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull TimelineComponent calendarTimelineComponent,
      @NonNull LinearLayout calendarTimelineContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.calendarTimelineComponent = calendarTimelineComponent;
    this.calendarTimelineContainer = calendarTimelineContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. addView runs only when
   * attachToParent is true, so that flag needs a non-null parent.
   */
  @NonNull
  public static FragmentCalendarTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calendar_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarTimelineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The timeline is checked first and the toolbar second. The container is not searched for, so
    // it can never be the view named in the exception.
    missingId: {
      id = R.id.calendar_timeline_component;
      TimelineComponent calendarTimelineComponent = ViewBindings.findChildViewById(rootView, id);
      if (calendarTimelineComponent == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the root itself. A
      // non-LinearLayout root throws ClassCastException here, before the toolbar is checked.
      LinearLayout calendarTimelineContainer = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCalendarTimelineBinding((LinearLayout) rootView, calendarTimelineComponent,
          calendarTimelineContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
