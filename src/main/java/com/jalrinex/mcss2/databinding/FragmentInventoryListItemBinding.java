/*
 * Binds one inventory list row whose root is a ConstraintLayout. inflate creates the row from its
 * layout resource, bind looks up a TextView and a MaterialButton by id, and the private
 * constructor keeps both with the root. Both views are required; the first one not found stops
 * bind with a NullPointerException naming its id.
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
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so bind is the only way to get an instance, and it never passes a
 * null view.
 */
public final class FragmentInventoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView consumptionJournalsItemButtonDetail;

  @NonNull
  public final MaterialButton consumptionJournalsItemButtonTitle;

  private FragmentInventoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView consumptionJournalsItemButtonDetail,
      @NonNull MaterialButton consumptionJournalsItemButtonTitle) {
    this.rootView = rootView;
    this.consumptionJournalsItemButtonDetail = consumptionJournalsItemButtonDetail;
    this.consumptionJournalsItemButtonTitle = consumptionJournalsItemButtonTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated against parent to get layout params, but it is attached only through the
   * addView step, and only when asked.
   */
  @NonNull
  public static FragmentInventoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inventory_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The detail text is looked up first, so when both views are absent the message names
    // consumption_journals_item_button_detail.
    missingId: {
      id = R.id.consumption_journals_item_button_detail;
      TextView consumptionJournalsItemButtonDetail = ViewBindings.findChildViewById(rootView, id);
      if (consumptionJournalsItemButtonDetail == null) {
        break missingId;
      }

      id = R.id.consumption_journals_item_button_title;
      MaterialButton consumptionJournalsItemButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (consumptionJournalsItemButtonTitle == null) {
        break missingId;
      }

      // The cast requires the row's root view to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentInventoryListItemBinding((ConstraintLayout) rootView,
          consumptionJournalsItemButtonDetail, consumptionJournalsItemButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
