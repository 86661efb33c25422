/*
 * Gives typed access to the views of the decimal_number_picker layout. Either inflate overload
 * builds the view tree and passes its root to bind. bind looks up the four children by ID and
 * returns a binding only when all of them exist; otherwise it throws, naming the first missing ID.
 * Callers then read the final fields and attach getRoot where needed.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class DecimalNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker decimalPicker;

  @NonNull
  public final TextView decimalSeparator;

  @NonNull
  public final NumberPicker integerPicker;

  @NonNull
  public final TextView pickerUnit;

  /**
   * Reachable only through bind, so every field of a constructed binding refers to a view that was
   * actually found.
   */
  private DecimalNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker decimalPicker, @NonNull TextView decimalSeparator,
      @NonNull NumberPicker integerPicker, @NonNull TextView pickerUnit) {
    this.rootView = rootView;
    this.decimalPicker = decimalPicker;
    this.decimalSeparator = decimalSeparator;
    this.integerPicker = integerPicker;
    this.pickerUnit = pickerUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecimalNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecimalNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.decimal_number_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecimalNumberPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.decimal_picker;
      NumberPicker decimalPicker = ViewBindings.findChildViewById(rootView, id);
      if (decimalPicker == null) {
        break missingId;
      }

      id = R.id.decimal_separator;
      TextView decimalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (decimalSeparator == null) {
        break missingId;
      }

      id = R.id.integer_picker;
      NumberPicker integerPicker = ViewBindings.findChildViewById(rootView, id);
      if (integerPicker == null) {
        break missingId;
      }

      id = R.id.picker_unit;
      TextView pickerUnit = ViewBindings.findChildViewById(rootView, id);
      if (pickerUnit == null) {
        break missingId;
      }

      return new DecimalNumberPickerBinding((ConstraintLayout) rootView, decimalPicker,
          decimalSeparator, integerPicker, pickerUnit);
    }
    // id still holds the lookup that failed, so a missing separator yields a name ending in
    // id/decimal_separator. Lookups run in field order, so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
