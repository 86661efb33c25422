/*
 * Binds the add-withdrawal dialog layout to typed fields. The inflate methods build the tree from
 * R.layout.fragment_add_withdrawal_dialog and hand its root to bind. bind checks the accordion
 * button, the picker, the reason component, the toolbar and the section title one at a time, then
 * builds the holder. The root view fills two fields, the private root and the public
 * fragmentAddWithdrawalDialog, so both refer to one object. Binding stops at the first missing
 * child with an exception and never returns a partly filled holder.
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
import com.jalrinex.mcss2.ui.common.AccordionButton;
import com.jalrinex.mcss2.ui.signingtask.PickerComponent;
import com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal.WithdrawalReasonComponent;

public final class FragmentAddWithdrawalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AccordionButton accordionButton;

  @NonNull
  public final PickerComponent addWithdrawalPickerValue;

  @NonNull
  public final WithdrawalReasonComponent addWithdrawalReason;

  /**
   * This is the same LinearLayout object that getRoot returns. bind assigns it from the root
   * directly instead of searching the children for it.
   */
  @NonNull
  public final LinearLayout fragmentAddWithdrawalDialog;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView withdrawalReasonsSectionTitle;

  private FragmentAddWithdrawalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AccordionButton accordionButton, @NonNull PickerComponent addWithdrawalPickerValue,
      @NonNull WithdrawalReasonComponent addWithdrawalReason,
      @NonNull LinearLayout fragmentAddWithdrawalDialog, @NonNull Toolbar toolbar,
      @NonNull TextView withdrawalReasonsSectionTitle) {
    this.rootView = rootView;
    this.accordionButton = accordionButton;
    this.addWithdrawalPickerValue = addWithdrawalPickerValue;
    this.addWithdrawalReason = addWithdrawalReason;
    this.fragmentAddWithdrawalDialog = fragmentAddWithdrawalDialog;
    this.toolbar = toolbar;
    this.withdrawalReasonsSectionTitle = withdrawalReasonsSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddWithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false and then attaches through addView only when
   * attachToParent is true. A caller that asks to attach while passing a null parent therefore
   * gets a NullPointerException.
   */
  @NonNull
  public static FragmentAddWithdrawalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_withdrawal_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddWithdrawalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in field order, and id is overwritten before each search. So if the
    // picker and the reason component are both missing, the exception names only the picker,
    // because it is checked first.
    missingId: {
      id = R.id.accordion_button;
      AccordionButton accordionButton = ViewBindings.findChildViewById(rootView, id);
      if (accordionButton == null) {
        break missingId;
      }

      id = R.id.add_withdrawal_picker_value;
      PickerComponent addWithdrawalPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (addWithdrawalPickerValue == null) {
        break missingId;
      }

      id = R.id.add_withdrawal_reason;
      WithdrawalReasonComponent addWithdrawalReason = ViewBindings.findChildViewById(rootView, id);
      if (addWithdrawalReason == null) {
        break missingId;
      }

      // There is no null check here because the root is taken by cast rather than searched for;
      // findChildViewById looks only below the root. id still holds the reason component's id at
      // this point, but the toolbar lookup overwrites it before anything can report it.
      LinearLayout fragmentAddWithdrawalDialog = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.withdrawal_reasons_section_title;
      TextView withdrawalReasonsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawalReasonsSectionTitle == null) {
        break missingId;
      }

      return new FragmentAddWithdrawalDialogBinding((LinearLayout) rootView, accordionButton,
          addWithdrawalPickerValue, addWithdrawalReason, fragmentAddWithdrawalDialog, toolbar,
          withdrawalReasonsSectionTitle);
    }
    // This is reached only through a break. getResourceName turns the int id into a readable
    // resource name of the form "package:id/entry", which makes the exception message useful.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
