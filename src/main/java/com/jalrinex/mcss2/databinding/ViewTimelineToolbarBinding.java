/*
 * Binds the timeline toolbar layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * to three typed children: a FrameLayout chosenDateButton, the TextView chosenDateTextview and a
 * Button openFilterButton. Callers inflate or bind once, and bind either makes all three fields
 * non-null or throws.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class ViewTimelineToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout despite the name, so it exposes no Button methods.
   */
  @NonNull
  public final FrameLayout chosenDateButton;

  @NonNull
  public final TextView chosenDateTextview;

  @NonNull
  public final Button openFilterButton;

  private ViewTimelineToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chosenDateButton, @NonNull TextView chosenDateTextview,
      @NonNull Button openFilterButton) {
    this.rootView = rootView;
    this.chosenDateButton = chosenDateButton;
    this.chosenDateTextview = chosenDateTextview;
    this.openFilterButton = openFilterButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimelineToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimelineToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent provide layout params without the inflater
    // adding the view; the manual addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_timeline_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimelineToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chosen_date_button;
      FrameLayout chosenDateButton = ViewBindings.findChildViewById(rootView, id);
      if (chosenDateButton == null) {
        break missingId;
      }

      id = R.id.chosen_date_textview;
      TextView chosenDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (chosenDateTextview == null) {
        break missingId;
      }

      id = R.id.open_filter_button;
      Button openFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (openFilterButton == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ViewTimelineToolbarBinding((LinearLayout) rootView, chosenDateButton,
          chosenDateTextview, openFilterButton);
    }
    // Lookups run in field order, so if both chosen_date_textview and open_filter_button are
    // missing, the message reports only chosen_date_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
