/*
 * Binds the fragment_add_contact_item layout, exposing its single TextView as addContactTitle
 * under a LinearLayout root. bind either returns a binding whose field is non-null or throws
 * naming add_contact_title. inflate creates the tree and hands its root to bind.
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

public final class FragmentAddContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addContactTitle;

  private FragmentAddContactItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addContactTitle) {
    this.rootView = rootView;
    this.addContactTitle = addContactTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lends layout params; the tree stays detached until the addView call
    // below.
    View root = inflater.inflate(R.layout.fragment_add_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, any failure message ends in id/add_contact_title.
      id = R.id.add_contact_title;
      TextView addContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (addContactTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another class.
      return new FragmentAddContactItemBinding((LinearLayout) rootView, addContactTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
