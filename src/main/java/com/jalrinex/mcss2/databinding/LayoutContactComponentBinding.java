/*
 * Binds the contact-section layout to typed fields for its title text and its RecyclerView, with a
 * LinearLayout root. Both inflate overloads inflate detached, optionally add the root to the given
 * parent, and pass it to bind. bind finds each child under the root and throws, naming the id, if
 * one is missing, so a returned binding never holds a null view.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;

public final class LayoutContactComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactSectionTitle;

  /**
   * bind only finds this view; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvContact;

  private LayoutContactComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactSectionTitle, @NonNull RecyclerView rvContact) {
    this.rootView = rootView;
    this.contactSectionTitle = contactSectionTitle;
    this.rvContact = rvContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // contact_section_title is checked first, so when both views are absent the message names it
    // rather than rv_contact.
    missingId: {
      id = R.id.contact_section_title;
      TextView contactSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactSectionTitle == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      return new LayoutContactComponentBinding((LinearLayout) rootView, contactSectionTitle,
          rvContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
