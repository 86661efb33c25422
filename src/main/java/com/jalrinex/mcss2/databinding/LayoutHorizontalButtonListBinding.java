package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalrinex.mcss2.R;

public final class LayoutHorizontalButtonListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvButtons;

  private LayoutHorizontalButtonListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvButtons) {
    this.rootView = rootView;
    this.rvButtons = rvButtons;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalButtonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalButtonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_horizontal_button_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalButtonListBinding bind(@NonNull View rootView) {
    // No child lookup touches a null root, so it is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is rvButtons itself; a root of another type throws ClassCastException.
    RecyclerView rvButtons = (RecyclerView) rootView;

    return new LayoutHorizontalButtonListBinding((RecyclerView) rootView, rvButtons);
  }
}
