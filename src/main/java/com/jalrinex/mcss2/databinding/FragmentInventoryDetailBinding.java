/*
 * Binds the inventory detail layout to a typed holder. inflate turns the layout resource into a
 * view tree and passes it to bind, which looks up ten child views by id. The private constructor
 * then stores those views, with the LinearLayout root, in final fields. Lookups run in a fixed
 * order and stop at the first id that has no view; that id is reported by resource name in a
 * NullPointerException. Callers reach the tree through getRoot and the public fields, which do not
 * change after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds one inflated inventory detail view tree. The constructor is private, so an instance only
 * comes from bind, which constructs it only after every lookup returned a non-null view.
 */
public final class FragmentInventoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionSection;

  @NonNull
  public final MaterialButton addAmountButton;

  @NonNull
  public final MaterialButton controlCountAmountButton;

  @NonNull
  public final TextView currentValue;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView patientNamePid;

  @NonNull
  public final PotentialView potentialCard;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton withdrawAmountButton;

  private FragmentInventoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionSection, @NonNull MaterialButton addAmountButton,
      @NonNull MaterialButton controlCountAmountButton, @NonNull TextView currentValue,
      @NonNull TextView itemName, @NonNull TextView patientNamePid,
      @NonNull PotentialView potentialCard, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull MaterialButton withdrawAmountButton) {
    this.rootView = rootView;
    this.actionSection = actionSection;
    this.addAmountButton = addAmountButton;
    this.controlCountAmountButton = controlCountAmountButton;
    this.currentValue = currentValue;
    this.itemName = itemName;
    this.patientNamePid = patientNamePid;
    this.potentialCard = potentialCard;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.withdrawAmountButton = withdrawAmountButton;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given, which is the top of the
   * tree that all the public fields live in.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the parent's layout params shape the root. The root is added to the parent only
   * when attachToParent is true, and bind runs afterward either way.
   */
  @NonNull
  public static FragmentInventoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the addView below is the only attach
    // step and happens at most once.
    View root = inflater.inflate(R.layout.fragment_inventory_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInventoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if the layout lacks add_amount_button, id still holds R.id.add_amount_button at
    // the break, the remaining eight lookups are skipped, and the exception below names that id.
    missingId: {
      id = R.id.action_section;
      LinearLayout actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }

      id = R.id.add_amount_button;
      MaterialButton addAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (addAmountButton == null) {
        break missingId;
      }

      id = R.id.control_count_amount_button;
      MaterialButton controlCountAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (controlCountAmountButton == null) {
        break missingId;
      }

      id = R.id.current_value;
      TextView currentValue = ViewBindings.findChildViewById(rootView, id);
      if (currentValue == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.patient_name_pid;
      TextView patientNamePid = ViewBindings.findChildViewById(rootView, id);
      if (patientNamePid == null) {
        break missingId;
      }

      id = R.id.potential_card;
      PotentialView potentialCard = ViewBindings.findChildViewById(rootView, id);
      if (potentialCard == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdraw_amount_button;
      MaterialButton withdrawAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAmountButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new FragmentInventoryDetailBinding((LinearLayout) rootView, actionSection,
          addAmountButton, controlCountAmountButton, currentValue, itemName, patientNamePid,
          potentialCard, recyclerView, toolbar, withdrawAmountButton);
    }
    // Turns the numeric id into its resource name, so the message reads as a layout id rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
