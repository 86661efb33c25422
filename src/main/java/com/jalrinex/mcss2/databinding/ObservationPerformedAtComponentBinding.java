/*
 * Binds the observation_performed_at_component resource: a LinearLayout root with two
 * MaterialButtons, buttonDate and buttonTime, and the TextView selectedFutureTimeWarning. inflate
 * builds the tree and hands it to bind. bind resolves the three children by id in that order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class ObservationPerformedAtComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonDate;

  @NonNull
  public final MaterialButton buttonTime;

  /**
   * A required child: bind fails if the layout lacks it, even though nothing here shows or hides
   * it.
   */
  @NonNull
  public final TextView selectedFutureTimeWarning;

  private ObservationPerformedAtComponentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonDate, @NonNull MaterialButton buttonTime,
      @NonNull TextView selectedFutureTimeWarning) {
    this.rootView = rootView;
    this.buttonDate = buttonDate;
    this.buttonTime = buttonTime;
    this.selectedFutureTimeWarning = selectedFutureTimeWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObservationPerformedAtComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation; the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObservationPerformedAtComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root, so bind receives the LinearLayout,
    // not the parent.
    View root = inflater.inflate(R.layout.observation_performed_at_component, parent, false);
    // addView on a null parent throws a NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ObservationPerformedAtComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_date;
      MaterialButton buttonDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonDate == null) {
        break missingId;
      }

      id = R.id.button_time;
      MaterialButton buttonTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonTime == null) {
        break missingId;
      }

      id = R.id.selected_future_time_warning;
      TextView selectedFutureTimeWarning = ViewBindings.findChildViewById(rootView, id);
      if (selectedFutureTimeWarning == null) {
        break missingId;
      }

      return new ObservationPerformedAtComponentBinding((LinearLayout) rootView, buttonDate,
          buttonTime, selectedFutureTimeWarning);
    }
    // Turns the failing id into its resource name. For example, a missing button_time yields a
    // message ending in the full name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
