/*
 * Gives typed access to the views of the fragment_withdraw_inventory layout. That tree includes
 * custom components, text views, containers, a scroll view and a toolbar. inflate builds the tree
 * and passes the root to bind. bind runs seventeen lookups by id in a fixed order and stops at the
 * first one that fails. When all succeed, it builds a binding whose public fields reference those
 * views, alongside the root LinearLayout returned by getRoot.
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
import com.jalrinex.mcss2.ui.common.AccordionButton;
import com.jalrinex.mcss2.ui.common.InputDecimalNumberComponent;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.signingtask.ConfirmButton;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.WithdrawalReasonComponent;

public final class FragmentWithdrawInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AccordionButton, InputDecimalNumberComponent, PotentialView, ConfirmButton and
   * WithdrawalReasonComponent are custom types; the layout must declare each id with that type or
   * a subclass.
   */
  @NonNull
  public final AccordionButton accordionButton;

  @NonNull
  public final InputDecimalNumberComponent inputDecimalNumberComponent;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView newWithdrawalValue;

  @NonNull
  public final TextView patientNamePid;

  /**
   * The field is named potentialCard but typed PotentialView and bound to id potential_card.
   */
  @NonNull
  public final PotentialView potentialCard;

  /**
   * Looked up by id like any other child, so it is a ScrollView found below the root, not the root
   * itself.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConfirmButton signButton;

  /**
   * signCard and withdrawalMismatchContainer are both LinearLayout children found by id, separate
   * from the LinearLayout root.
   */
  @NonNull
  public final LinearLayout signCard;

  @NonNull
  public final TextView signItemName;

  @NonNull
  public final TextView signSectionTitle;

  /**
   * Bound to the TextView with id signee.
   */
  @NonNull
  public final TextView signee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout withdrawalMismatchContainer;

  @NonNull
  public final WithdrawalReasonComponent withdrawalReasonsComponent;

  @NonNull
  public final TextView withdrawalReasonsSectionTitle;

  @NonNull
  public final TextView withdrawalValueSectionTitle;

  /**
   * Eighteen positional parameters, nine of them TextView and three LinearLayout, so the compiler
   * cannot catch two same-typed arguments passed in the wrong order; bind's call must match this
   * order exactly.
   */
  private FragmentWithdrawInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull AccordionButton accordionButton,
      @NonNull InputDecimalNumberComponent inputDecimalNumberComponent, @NonNull TextView itemName,
      @NonNull TextView newWithdrawalValue, @NonNull TextView patientNamePid,
      @NonNull PotentialView potentialCard, @NonNull ScrollView scrollView,
      @NonNull ConfirmButton signButton, @NonNull LinearLayout signCard,
      @NonNull TextView signItemName, @NonNull TextView signSectionTitle, @NonNull TextView signee,
      @NonNull Toolbar toolbar, @NonNull LinearLayout withdrawalMismatchContainer,
      @NonNull WithdrawalReasonComponent withdrawalReasonsComponent,
      @NonNull TextView withdrawalReasonsSectionTitle,
      @NonNull TextView withdrawalValueSectionTitle) {
    this.rootView = rootView;
    this.accordionButton = accordionButton;
    this.inputDecimalNumberComponent = inputDecimalNumberComponent;
    this.itemName = itemName;
    this.newWithdrawalValue = newWithdrawalValue;
    this.patientNamePid = patientNamePid;
    this.potentialCard = potentialCard;
    this.scrollView = scrollView;
    this.signButton = signButton;
    this.signCard = signCard;
    this.signItemName = signItemName;
    this.signSectionTitle = signSectionTitle;
    this.signee = signee;
    this.toolbar = toolbar;
    this.withdrawalMismatchContainer = withdrawalMismatchContainer;
    this.withdrawalReasonsComponent = withdrawalReasonsComponent;
    this.withdrawalReasonsSectionTitle = withdrawalReasonsSectionTitle;
    this.withdrawalValueSectionTitle = withdrawalValueSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_withdraw_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawInventoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      // The lookups run in alphabetical order of their ids, from accordion_button to
      // withdrawal_value_section_title. Only the first missing id is reported, so if both
      // sign_card and toolbar are absent, the message names sign_card.
      id = R.id.accordion_button;
      AccordionButton accordionButton = ViewBindings.findChildViewById(rootView, id);
      if (accordionButton == null) {
        break missingId;
      }

      id = R.id.input_decimal_number_component;
      // The lookup helper infers its return type from the assignment; if the view with this id has
      // another type, the implicit cast throws ClassCastException instead of the missing-view
      // exception.
      InputDecimalNumberComponent inputDecimalNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (inputDecimalNumberComponent == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.new_withdrawal_value;
      TextView newWithdrawalValue = ViewBindings.findChildViewById(rootView, id);
      if (newWithdrawalValue == null) {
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

      id = R.id.sign_item_name;
      TextView signItemName = ViewBindings.findChildViewById(rootView, id);
      if (signItemName == null) {
        break missingId;
      }

      id = R.id.sign_section_title;
      TextView signSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (signSectionTitle == null) {
        break missingId;
      }

      // signee sorts after sign_section_title because "signe" comes after "sign_" in plain
      // character order, which keeps the lookups alphabetical.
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

      id = R.id.withdrawal_mismatch_container;
      LinearLayout withdrawalMismatchContainer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalMismatchContainer == null) {
        break missingId;
      }

      id = R.id.withdrawal_reasons_component;
      WithdrawalReasonComponent withdrawalReasonsComponent = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalReasonsComponent == null) {
        break missingId;
      }

      id = R.id.withdrawal_reasons_section_title;
      TextView withdrawalReasonsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalReasonsSectionTitle == null) {
        break missingId;
      }

      id = R.id.withdrawal_value_section_title;
      TextView withdrawalValueSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalValueSectionTitle == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; the root cast to LinearLayout can
      // still throw ClassCastException here.
      return new FragmentWithdrawInventoryBinding((LinearLayout) rootView, accordionButton,
          inputDecimalNumberComponent, itemName, newWithdrawalValue, patientNamePid, potentialCard,
          scrollView, signButton, signCard, signItemName, signSectionTitle, signee, toolbar,
          withdrawalMismatchContainer, withdrawalReasonsComponent, withdrawalReasonsSectionTitle,
          withdrawalValueSectionTitle);
    }
    // Example: if every lookup before withdrawal_reasons_component succeeded and that one failed,
    // id equals R.id.withdrawal_reasons_component, and its package:id/entry name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
