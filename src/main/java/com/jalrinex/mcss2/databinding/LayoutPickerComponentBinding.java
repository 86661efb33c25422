/*
 * Binds a picker block whose root LinearLayout contains seven named children: a dropdown arrow
 * image, two ConstraintLayouts, three TextViews and a NumberPicker. Callers inflate it or bind an
 * existing tree. bind looks each child up in turn and stops at the first absent one with a
 * NullPointerException carrying its resource name. Otherwise it returns a holder whose fields stay
 * fixed for its lifetime. The constructor stores references, so the holder shares its views with
 * whatever hierarchy the root is placed in.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutPickerComponentBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDropDown;

  @NonNull
  public final ConstraintLayout chooseDropdown;

  @NonNull
  public final TextView chosenPickerValue;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final ConstraintLayout pickerContainer;

  @NonNull
  public final TextView pickerSectionHeaderTitle;

  @NonNull
  public final TextView pickerUnit;

  private LayoutPickerComponentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDropDown, @NonNull ConstraintLayout chooseDropdown,
      @NonNull TextView chosenPickerValue, @NonNull NumberPicker numberPicker,
      @NonNull ConstraintLayout pickerContainer, @NonNull TextView pickerSectionHeaderTitle,
      @NonNull TextView pickerUnit) {
    this.rootView = rootView;
    this.arrowDropDown = arrowDropDown;
    this.chooseDropdown = chooseDropdown;
    this.chosenPickerValue = chosenPickerValue;
    this.numberPicker = numberPicker;
    this.pickerContainer = pickerContainer;
    this.pickerSectionHeaderTitle = pickerSectionHeaderTitle;
    this.pickerUnit = pickerUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating with attachToRoot false keeps the return value on
    // the picker root. A true attachToParent with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.layout_picker_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickerComponentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below must succeed before the constructor runs. So although each lookup can
    // return null, a holder never contains a null field.
    missingId: {
      id = R.id.arrowDropDown;
      ImageView arrowDropDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDropDown == null) {
        break missingId;
      }

      id = R.id.choose_dropdown;
      ConstraintLayout chooseDropdown = ViewBindings.findChildViewById(rootView, id);
      if (chooseDropdown == null) {
        break missingId;
      }

      id = R.id.chosen_picker_value;
      TextView chosenPickerValue = ViewBindings.findChildViewById(rootView, id);
      if (chosenPickerValue == null) {
        break missingId;
      }

      // The NumberPicker is looked up like any other child; this class sets no range or value on
      // it.
      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.picker_container;
      ConstraintLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = R.id.picker_section_header_title;
      TextView pickerSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickerSectionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.picker_unit;
      TextView pickerUnit = ViewBindings.findChildViewById(rootView, id);
      if (pickerUnit == null) {
        break missingId;
      }

      return new LayoutPickerComponentBinding((LinearLayout) rootView, arrowDropDown,
          chooseDropdown, chosenPickerValue, numberPicker, pickerContainer, pickerSectionHeaderTitle,
          pickerUnit);
    }
    // getResourceName turns the numeric id into a readable name. For example, a missing
    // picker_unit gives a message ending in package:id/picker_unit. Because picker_unit is checked
    // last, this happens only when the other six were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
