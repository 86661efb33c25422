/*
 * Binds the fragment_dialog_filter_role_item layout, a LinearLayout root holding a TextView and a
 * SwitchMaterial, each exposed as a final field. Inflation and binding follow the same path as the
 * other bindings. bind requires both children and names the first missing one in its exception.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentDialogFilterRoleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterItemText;

  @NonNull
  public final SwitchMaterial filterRoleSwitch;

  private FragmentDialogFilterRoleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterItemText, @NonNull SwitchMaterial filterRoleSwitch) {
    this.rootView = rootView;
    this.filterItemText = filterItemText;
    this.filterRoleSwitch = filterRoleSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFilterRoleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFilterRoleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; addView does it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_filter_role_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFilterRoleItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    // The text is looked up before the switch, so a layout lacking both reports filter_item_text.
    // If only the switch is missing, id holds R.id.filter_role_switch when the block exits.
    missingId: {
      id = R.id.filter_item_text;
      TextView filterItemText = ViewBindings.findChildViewById(rootView, id);
      if (filterItemText == null) {
        break missingId;
      }

      id = R.id.filter_role_switch;
      SwitchMaterial filterRoleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterRoleSwitch == null) {
        break missingId;
      }

      // Both children are non-null here; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new FragmentDialogFilterRoleItemBinding((LinearLayout) rootView, filterItemText,
          filterRoleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
