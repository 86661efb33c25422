/*
 * Binds the button_select_item layout, whose root is the MaterialButton exposed as buttonSelect,
 * so getRoot and buttonSelect return the same view.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;
import com.google.android.material.button.MaterialButton;

public final class ButtonSelectItemBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonSelect;

  private ButtonSelectItemBinding(@NonNull MaterialButton rootView,
      @NonNull MaterialButton buttonSelect) {
    this.rootView = rootView;
    this.buttonSelect = buttonSelect;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied, and the caller
    // must attach the returned button.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_select_item, parent, false);
    // If attachToParent is true while parent is null, the call throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSelectItemBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so only a null root is rejected. The cast below fails for any
    // root that is not a MaterialButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton buttonSelect = (MaterialButton) rootView;

    return new ButtonSelectItemBinding((MaterialButton) rootView, buttonSelect);
  }
}
