/*
 * Binds the date-slider layout to typed final fields: a ConstraintLayout root holding a divider
 * view, a RecyclerView and two MaterialButtons. Inflation goes through inflate, which ends in
 * bind. bind checks the four children in declaration order and throws on the first missing one, so
 * a returned binding never has a null field.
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
import com.google.android.material.button.MaterialButton;

public final class ViewDateSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final RecyclerView dateSliderRecycler;

  @NonNull
  public final MaterialButton todayLeft;

  @NonNull
  public final MaterialButton todayRight;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private ViewDateSliderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull RecyclerView dateSliderRecycler, @NonNull MaterialButton todayLeft,
      @NonNull MaterialButton todayRight) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.dateSliderRecycler = dateSliderRecycler;
    this.todayLeft = todayLeft;
    this.todayRight = todayRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which here only uses parent for layout params;
    // a true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_date_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.date_slider_recycler;
      RecyclerView dateSliderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dateSliderRecycler == null) {
        break missingId;
      }

      id = R.id.today_left;
      MaterialButton todayLeft = ViewBindings.findChildViewById(rootView, id);
      if (todayLeft == null) {
        break missingId;
      }

      id = R.id.today_right;
      MaterialButton todayRight = ViewBindings.findChildViewById(rootView, id);
      if (todayRight == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a ConstraintLayout raises ClassCastException.
      return new ViewDateSliderBinding((ConstraintLayout) rootView, bottomDivider,
          dateSliderRecycler, todayLeft, todayRight);
    }
    // For example, with today_left absent, id is still R.id.today_left and the message carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
