/*
 * Binds the date-slider item layout, a ConstraintLayout root with the monthDay TextView, so a
 * caller inflates or binds once and then uses the field directly.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class ViewDateSliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView monthDay;

  /**
   * Private, so no instance exists without its TextView.
   */
  private ViewDateSliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView monthDay) {
    this.rootView = rootView;
    this.monthDay = monthDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached manually below, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSliderItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.month_day;
      TextView monthDay = ViewBindings.findChildViewById(rootView, id);
      if (monthDay == null) {
        break missingId;
      }

      // Reached only after month_day is found; the cast needs the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ViewDateSliderItemBinding((ConstraintLayout) rootView, monthDay);
    }
    // Only one lookup exists, so a failure here always names month_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
