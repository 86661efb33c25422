/*
 * Wraps a location picker child row that is a single TextView. inflate creates it from its layout
 * resource and optionally adds it to a parent. bind then casts it into the binding, and getRoot
 * returns that same TextView.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class FragmentLocationPickerItemChildBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FragmentLocationPickerItemChildBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPickerItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPickerItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so a non-null parent lends layout params without a second attach
    // alongside the addView below.
    View root = inflater.inflate(R.layout.fragment_location_picker_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPickerItemChildBinding bind(@NonNull View rootView) {
    // A null view stops here with the message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLocationPickerItemChildBinding((TextView) rootView);
  }
}
