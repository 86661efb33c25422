/*
 * Holds typed references to the views of the fragment_sign_task_performed_at_dialog layout: a date
 * button, a time button, a future-time warning text and a toolbar, under a LinearLayout root. Both
 * inflate overloads end in bind, and callers with an already inflated view can call bind directly.
 * bind resolves every child before it builds the object, so an instance is never created with a
 * null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSignTaskPerformedAtDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton selectDateButton;

  @NonNull
  public final MaterialButton selectTimeButton;

  @NonNull
  public final TextView selectedFutureTimeWarning;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to get an instance, and only after all four children were
   * found.
   */
  private FragmentSignTaskPerformedAtDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton selectDateButton, @NonNull MaterialButton selectTimeButton,
      @NonNull TextView selectedFutureTimeWarning, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.selectDateButton = selectDateButton;
    this.selectTimeButton = selectTimeButton;
    this.selectedFutureTimeWarning = selectedFutureTimeWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignTaskPerformedAtDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignTaskPerformedAtDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to addView below; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_sign_task_performed_at_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignTaskPerformedAtDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, while id still holds
    // the id that failed. For example, if select_date_button is found but select_time_button is
    // not, id is R.id.select_time_button when the message is built.
    missingId: {
      id = R.id.select_date_button;
      MaterialButton selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.select_time_button;
      MaterialButton selectTimeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTimeButton == null) {
        break missingId;
      }

      id = R.id.selected_future_time_warning;
      TextView selectedFutureTimeWarning = ViewBindings.findChildViewById(rootView, id);
      if (selectedFutureTimeWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSignTaskPerformedAtDialogBinding((LinearLayout) rootView, selectDateButton,
          selectTimeButton, selectedFutureTimeWarning, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
