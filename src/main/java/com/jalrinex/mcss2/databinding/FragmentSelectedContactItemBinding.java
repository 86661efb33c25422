/*
 * Binds a layout with a LinearLayout root to the one TextView it exposes, selectedContactTitle.
 * inflate builds the tree and calls bind; bind finds the TextView by id and wraps it with the
 * root, or throws naming the id when it is absent.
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

public final class FragmentSelectedContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectedContactTitle;

  private FragmentSelectedContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectedContactTitle) {
    this.rootView = rootView;
    this.selectedContactTitle = selectedContactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectedContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectedContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root for bind; the parent only
    // supplies layout params and, when attachToParent is set, gets the root added below.
    View root = inflater.inflate(R.layout.fragment_selected_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectedContactItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.selected_contact_title;
      TextView selectedContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedContactTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentSelectedContactItemBinding((LinearLayout) rootView, selectedContactTitle);
    }
    // With a single lookup, id here can only be R.id.selected_contact_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
