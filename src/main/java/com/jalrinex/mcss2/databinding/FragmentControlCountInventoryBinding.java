/*
 * Collects typed references to every view of the inventory control count screen: the toolbar, the
 * scroll view, title and subtitle texts, a decimal input component, a button list, a PotentialView
 * card and the signing card with its ConfirmButton. inflate builds
 * R.layout.fragment_control_count_inventory and hands the root to bind. bind resolves seventeen
 * children by ID in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. It constructs the binding around the LinearLayout root only when all are found, so a
 * returned binding never holds a null field.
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
import com.jalrinex.mcss2.ui.common.HorizontalButtonListView;
import com.jalrinex.mcss2.ui.common.InputDecimalNumberComponent;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.signingtask.ConfirmButton;

public final class FragmentControlCountInventoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalButtonListView buttons;

  @NonNull
  public final TextView controlCountValue;

  @NonNull
  public final TextView inputCardSubtitle;

  @NonNull
  public final TextView inputCardTitle;

  @NonNull
  public final InputDecimalNumberComponent inputDecimalNumberComponent;

  /**
   * Found by ID like the other children, so it is a descendant of the root rather than the root
   * itself.
   */
  @NonNull
  public final LinearLayout inventoryControlCountContainer;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView patientNamePid;

  @NonNull
  public final PotentialView potentialCard;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConfirmButton signButton;

  /**
   * signCard, signTitle, signee and signButton are separate lookups that the binding does not
   * group, so each must exist in the layout on its own.
   */
  @NonNull
  public final LinearLayout signCard;

  @NonNull
  public final TextView signTitle;

  @NonNull
  public final TextView signee;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView validateControlCountCardSubtitle;

  @NonNull
  public final TextView validateControlCountCardTitle;

  /**
   * Private, with bind as the only caller. Its seventeen child arguments must follow the field
   * order, since most are TextViews and a swapped pair would still compile.
   */
  private FragmentControlCountInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalButtonListView buttons, @NonNull TextView controlCountValue,
      @NonNull TextView inputCardSubtitle, @NonNull TextView inputCardTitle,
      @NonNull InputDecimalNumberComponent inputDecimalNumberComponent,
      @NonNull LinearLayout inventoryControlCountContainer, @NonNull TextView itemName,
      @NonNull TextView patientNamePid, @NonNull PotentialView potentialCard,
      @NonNull ScrollView scrollView, @NonNull ConfirmButton signButton,
      @NonNull LinearLayout signCard, @NonNull TextView signTitle, @NonNull TextView signee,
      @NonNull Toolbar toolbar, @NonNull TextView validateControlCountCardSubtitle,
      @NonNull TextView validateControlCountCardTitle) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.controlCountValue = controlCountValue;
    this.inputCardSubtitle = inputCardSubtitle;
    this.inputCardTitle = inputCardTitle;
    this.inputDecimalNumberComponent = inputDecimalNumberComponent;
    this.inventoryControlCountContainer = inventoryControlCountContainer;
    this.itemName = itemName;
    this.patientNamePid = patientNamePid;
    this.potentialCard = potentialCard;
    this.scrollView = scrollView;
    this.signButton = signButton;
    this.signCard = signCard;
    this.signTitle = signTitle;
    this.signee = signee;
    this.toolbar = toolbar;
    this.validateControlCountCardSubtitle = validateControlCountCardSubtitle;
    this.validateControlCountCardTitle = validateControlCountCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlCountInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlCountInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_control_count_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlCountInventoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Checks run in the declared order and the first miss wins: if buttons and toolbar were both
      // absent, id still holds R.id.buttons when the block is left.
      id = R.id.buttons;
      HorizontalButtonListView buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.control_count_value;
      TextView controlCountValue = ViewBindings.findChildViewById(rootView, id);
      if (controlCountValue == null) {
        break missingId;
      }

      id = R.id.inputCardSubtitle;
      TextView inputCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (inputCardSubtitle == null) {
        break missingId;
      }

      id = R.id.inputCardTitle;
      TextView inputCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputCardTitle == null) {
        break missingId;
      }

      id = R.id.input_decimal_number_component;
      // findChildViewById is generic, so the target type comes from this declaration. A view with
      // this ID but another class throws ClassCastException instead of taking the missing-view
      // path.
      InputDecimalNumberComponent inputDecimalNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (inputDecimalNumberComponent == null) {
        break missingId;
      }

      id = R.id.inventory_control_count_container;
      LinearLayout inventoryControlCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (inventoryControlCountContainer == null) {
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
      // The PotentialView and ConfirmButton lookups follow the same rule: only a missing view is
      // reported by name.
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

      id = R.id.sign_title;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      id = R.id.signee;
      TextView signee = ViewBindings.findChildViewById(rootView, id);
      if (signee == null) {
        break missingId;
      }

      // The toolbar is the fifteenth lookup, so the error can name it only after the fourteen
      // views before it were all found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.validateControlCountCardSubtitle;
      TextView validateControlCountCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (validateControlCountCardSubtitle == null) {
        break missingId;
      }

      id = R.id.validateControlCountCardTitle;
      TextView validateControlCountCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (validateControlCountCardTitle == null) {
        break missingId;
      }

      // Arguments are listed in the constructor's parameter order. Several are TextViews, so only
      // keeping this list aligned with the parameter list keeps each field on its own view.
      return new FragmentControlCountInventoryBinding((LinearLayout) rootView, buttons,
          controlCountValue, inputCardSubtitle, inputCardTitle, inputDecimalNumberComponent,
          inventoryControlCountContainer, itemName, patientNamePid, potentialCard, scrollView,
          signButton, signCard, signTitle, signee, toolbar, validateControlCountCardSubtitle,
          validateControlCountCardTitle);
    }
    // Example message: "Missing required view with ID: com.jalrinex.mcss2:id/sign_button".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers handling a
    // missing layout view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
