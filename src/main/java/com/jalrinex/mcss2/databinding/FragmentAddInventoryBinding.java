/*
 * Binds the fragment_add_inventory layout, exposing thirteen views beneath a LinearLayout root: a
 * toolbar, a ScrollView, a nested LinearLayout, a ConfirmButton, an InputDecimalNumberComponent, a
 * PotentialView and seven TextViews. Either inflate overload builds the tree and passes the root
 * to bind. bind looks up every ID in sequence and constructs the binding only when all thirteen
 * are found; otherwise it throws with the name of the first absent one. The result holds each view
 * in a public final field for the caller to read.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.InputDecimalNumberComponent;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.signingtask.ConfirmButton;

public final class FragmentAddInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAmountSectionTitle;

  @NonNull
  public final InputDecimalNumberComponent inputDecimalNumberComponent;

  @NonNull
  public final TextView inventoryPatient;

  @NonNull
  public final TextView inventorySignCardTitle;

  @NonNull
  public final TextView inventorySignCardValue;

  @NonNull
  public final TextView inventoryTitle;

  @NonNull
  public final PotentialView potentialView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConfirmButton signButton;

  /**
   * signCard is a LinearLayout nested below the root; it is a distinct view from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout signCard;

  @NonNull
  public final TextView signSectionTitle;

  @NonNull
  public final TextView signee;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order matches the alphabetical order of the ID names used in bind; the single call
   * at the end of bind must list the arguments in the same order.
   */
  private FragmentAddInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAmountSectionTitle,
      @NonNull InputDecimalNumberComponent inputDecimalNumberComponent,
      @NonNull TextView inventoryPatient, @NonNull TextView inventorySignCardTitle,
      @NonNull TextView inventorySignCardValue, @NonNull TextView inventoryTitle,
      @NonNull PotentialView potentialView, @NonNull ScrollView scrollView,
      @NonNull ConfirmButton signButton, @NonNull LinearLayout signCard,
      @NonNull TextView signSectionTitle, @NonNull TextView signee, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addAmountSectionTitle = addAmountSectionTitle;
    this.inputDecimalNumberComponent = inputDecimalNumberComponent;
    this.inventoryPatient = inventoryPatient;
    this.inventorySignCardTitle = inventorySignCardTitle;
    this.inventorySignCardValue = inventorySignCardValue;
    this.inventoryTitle = inventoryTitle;
    this.potentialView = potentialView;
    this.scrollView = scrollView;
    this.signButton = signButton;
    this.signCard = signCard;
    this.signSectionTitle = signSectionTitle;
    this.signee = signee;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout root; with true, inflate would
    // return parent and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.fragment_add_inventory, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInventoryBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.add_amount_section_title;
      TextView addAmountSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAmountSectionTitle == null) {
        break missingId;
      }

      id = R.id.input_decimal_number_component;
      // InputDecimalNumberComponent, PotentialView and ConfirmButton are matched only by ID. A
      // view of another class under that ID fails here with ClassCastException instead of reaching
      // the missing-ID message.
      InputDecimalNumberComponent inputDecimalNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (inputDecimalNumberComponent == null) {
        break missingId;
      }

      id = R.id.inventory_patient;
      TextView inventoryPatient = ViewBindings.findChildViewById(rootView, id);
      if (inventoryPatient == null) {
        break missingId;
      }

      id = R.id.inventory_sign_card_title;
      TextView inventorySignCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (inventorySignCardTitle == null) {
        break missingId;
      }

      id = R.id.inventory_sign_card_value;
      TextView inventorySignCardValue = ViewBindings.findChildViewById(rootView, id);
      if (inventorySignCardValue == null) {
        break missingId;
      }

      id = R.id.inventory_title;
      TextView inventoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (inventoryTitle == null) {
        break missingId;
      }

      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_button;
      ConfirmButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_card;
      LinearLayout signCard = ViewBindings.findChildViewById(rootView, id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.sign_section_title;
      TextView signSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (signSectionTitle == null) {
        break missingId;
      }

      // signee is looked up after sign_section_title because '_' sorts before 'e'; if both are
      // missing, sign_section_title is the one reported.
      id = R.id.signee;
      TextView signee = ViewBindings.findChildViewById(rootView, id);
      if (signee == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentAddInventoryBinding((LinearLayout) rootView, addAmountSectionTitle,
          inputDecimalNumberComponent, inventoryPatient, inventorySignCardTitle,
          inventorySignCardValue, inventoryTitle, potentialView, scrollView, signButton, signCard,
          signSectionTitle, signee, toolbar);
    }
    // For example, if only inventory_title were absent, the exception would read Missing required
    // view with ID: followed by a name ending in id/inventory_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
