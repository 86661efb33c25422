/*
 * Binds the button_select_view layout: a NestedScrollView root holding one RecyclerView found by
 * id. bind either returns the binding or throws naming the missing recycler, and both inflate
 * overloads end there.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class ButtonSelectViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView buttonSelectRecycler;

  private ButtonSelectViewBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView buttonSelectRecycler) {
    this.rootView = rootView;
    this.buttonSelectRecycler = buttonSelectRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are ignored, because there is
    // no parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. When attachToParent is true it is added afterwards, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.button_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonSelectViewBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.button_select_recycler;
      RecyclerView buttonSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectRecycler == null) {
        break missingId;
      }

      // This is reached only when the recycler was found. The root must be a NestedScrollView or
      // the cast throws.
      return new ButtonSelectViewBinding((NestedScrollView) rootView, buttonSelectRecycler);
    }
    // Here id can only be button_select_recycler, the sole lookup, so that name appears in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
