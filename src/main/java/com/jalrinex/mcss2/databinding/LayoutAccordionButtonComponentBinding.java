/*
 * Binds the accordion-button layout, whose root is the accordion button itself, to typed fields
 * for that root, its arrow image and its selected-value text. inflate builds the tree detached and
 * adds the root to the parent only if asked, then calls bind. bind casts the root first, then
 * looks up the two children and throws naming the first id it cannot find.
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

public final class LayoutAccordionButtonComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accordionButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView selectedValue;

  private LayoutAccordionButtonComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accordionButton, @NonNull ImageView arrow,
      @NonNull TextView selectedValue) {
    this.rootView = rootView;
    this.accordionButton = accordionButton;
    this.arrow = arrow;
    this.selectedValue = selectedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccordionButtonComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into LayoutParams, so a later
    // addView gives it the new parent's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccordionButtonComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_accordion_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccordionButtonComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The root is cast before any child lookup, so a root of the wrong type throws
    // ClassCastException before a missing arrow or selected_value could be reported.
    missingId: {
      // The root carries this id itself, and findChildViewById searches only below it, so it
      // is taken by cast.
      LinearLayout accordionButton = (LinearLayout) rootView;

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.selected_value;
      TextView selectedValue = ViewBindings.findChildViewById(rootView, id);
      if (selectedValue == null) {
        break missingId;
      }

      // accordionButton and rootView are the same object, so the field and getRoot return one
      // view.
      return new LayoutAccordionButtonComponentBinding((LinearLayout) rootView, accordionButton,
          arrow, selectedValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
