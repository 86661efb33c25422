/*
 * Binds the fragment_dialog_filter layout, whose ConstraintLayout root holds a CardView, a
 * Toolbar, a PotentialView, a RecyclerView, a NestedScrollView and a MaterialButton. It exposes
 * them, together with the root, as final fields. Six children are found by ID in bind; the seventh
 * field, linearLayout2, is not searched for, because it is the root view itself. As in the other
 * bindings, both inflate overloads funnel into bind, and any missing child stops construction with
 * a NullPointerException naming its resource.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.google.android.material.button.MaterialButton;

public final class FragmentDialogFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonWrapperLayout;

  @NonNull
  public final Toolbar filterDialogToolbar;

  @NonNull
  public final PotentialView filterPotential;

  @NonNull
  public final RecyclerView filterRecycler;

  /**
   * Refers to the same ConstraintLayout object as rootView, not to a separate child; bind fills it
   * from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MaterialButton selectFilterButton;

  private FragmentDialogFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonWrapperLayout, @NonNull Toolbar filterDialogToolbar,
      @NonNull PotentialView filterPotential, @NonNull RecyclerView filterRecycler,
      @NonNull ConstraintLayout linearLayout2, @NonNull NestedScrollView nestedScrollView,
      @NonNull MaterialButton selectFilterButton) {
    this.rootView = rootView;
    this.buttonWrapperLayout = buttonWrapperLayout;
    this.filterDialogToolbar = filterDialogToolbar;
    this.filterPotential = filterPotential;
    this.filterRecycler = filterRecycler;
    this.linearLayout2 = linearLayout2;
    this.nestedScrollView = nestedScrollView;
    this.selectFilterButton = selectFilterButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView step, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFilterBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // Lookups run in field order, skipping linearLayout2, so with several children missing the
    // error names the first of button_wrapper_layout, filter_dialog_toolbar, filter_potential,
    // filter_recycler, nested_scroll_view and select_filter_button.
    missingId: {
      id = R.id.button_wrapper_layout;
      CardView buttonWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonWrapperLayout == null) {
        break missingId;
      }

      id = R.id.filter_dialog_toolbar;
      Toolbar filterDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterDialogToolbar == null) {
        break missingId;
      }

      id = R.id.filter_potential;
      PotentialView filterPotential = ViewBindings.findChildViewById(rootView, id);
      if (filterPotential == null) {
        break missingId;
      }

      id = R.id.filter_recycler;
      RecyclerView filterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filterRecycler == null) {
        break missingId;
      }

      // Taken directly from rootView, so this step can never break out. The id variable keeps
      // R.id.filter_recycler until the next lookup reassigns it.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.select_filter_button;
      MaterialButton selectFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFilterButton == null) {
        break missingId;
      }

      // The root argument and linearLayout2 are the same object, so changes made through getRoot
      // or through linearLayout2 affect one view. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentDialogFilterBinding((ConstraintLayout) rootView, buttonWrapperLayout,
          filterDialogToolbar, filterPotential, filterRecycler, linearLayout2, nestedScrollView,
          selectFilterButton);
    }
    // If select_filter_button is the only missing child, id was last set to
    // R.id.select_filter_button, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
