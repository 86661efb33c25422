/*
 * Wraps one list item layout, exposing its icon and the two text views for name and pid after
 * checking that all three exist. inflate creates the item, optionally attaches it to a parent and
 * calls bind, which fails fast with the resource name of the first missing child.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class FragmentExternalIdentifierPatientlistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientPid;

  private FragmentExternalIdentifierPatientlistItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView patientName, @NonNull TextView patientPid) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.patientName = patientName;
    this.patientPid = patientPid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExternalIdentifierPatientlistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExternalIdentifierPatientlistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for that parent without adding
    // it. Only attachToParent true triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_external_identifier_patientlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExternalIdentifierPatientlistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order icon_image, patientName, patientPid, and the first null breaks out
    // with id still set to that view's id.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.patientPid;
      TextView patientPid = ViewBindings.findChildViewById(rootView, id);
      if (patientPid == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayout.
      return new FragmentExternalIdentifierPatientlistItemBinding((LinearLayout) rootView,
          iconImage, patientName, patientPid);
    }
    // Reached only through a break, so id always refers to a missing view. The exception is a
    // NullPointerException carrying that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
