/*
 * Binds the views of the fragment_delegation_item layout into one object, with a typed final field
 * for each child: a ConstraintLayout root holding two ImageViews, three TextViews and a Guideline.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by ID and throws if
 * any is absent. The fields are set once in the private constructor, so a binding always points at
 * the views of the single tree it was built from.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class FragmentDelegationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclosure;

  @NonNull
  public final ImageView disclosureImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentDelegationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclosure, @NonNull ImageView disclosureImage, @NonNull Guideline guideline,
      @NonNull ImageView image, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.disclosure = disclosure;
    this.disclosureImage = disclosureImage;
    this.guideline = guideline;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDelegationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDelegationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match its type;
    // attaching is done separately by addView below. If attachToParent is true, parent must not be
    // null, or the addView call fails.
    View root = inflater.inflate(R.layout.fragment_delegation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDelegationItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.disclosure;
      TextView disclosure = ViewBindings.findChildViewById(rootView, id);
      if (disclosure == null) {
        break missingId;
      }

      id = R.id.disclosureImage;
      ImageView disclosureImage = ViewBindings.findChildViewById(rootView, id);
      if (disclosureImage == null) {
        break missingId;
      }

      // The Guideline is looked up and required like the visible children, so a layout without it
      // fails binding just as a missing text would.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound tree's root is not a ConstraintLayout,
      // even when every child was found.
      return new FragmentDelegationItemBinding((ConstraintLayout) rootView, disclosure,
          disclosureImage, guideline, image, subTitle, title);
    }
    // For example, if image is absent, id still holds R.id.image at this point, so the message
    // names that resource; disclosure, disclosureImage and guideline, already found, are
    // discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
