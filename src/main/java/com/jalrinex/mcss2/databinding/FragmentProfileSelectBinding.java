/*
 * Exposes the continue button, profile RecyclerView and toolbar of the profile-selection layout as
 * typed fields. inflate builds the tree with layout params derived from the parent, attaches it if
 * asked, and calls bind. bind resolves the three ids in turn and throws, naming the first absent
 * one.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;

public final class FragmentProfileSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionButton continueRegistration;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, and bind is its sole caller, so every field refers to a view found in the same tree.
   */
  private FragmentProfileSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButton continueRegistration, @NonNull RecyclerView profileList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueRegistration = continueRegistration;
    this.profileList = profileList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind sees the inflated root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // toolbar is looked up last, so a layout lacking both profile_list and toolbar reports
    // profile_list.
    missingId: {
      id = R.id.continue_registration;
      ActionButton continueRegistration = ViewBindings.findChildViewById(rootView, id);
      if (continueRegistration == null) {
        break missingId;
      }

      id = R.id.profile_list;
      // Any view under profile_list that is not an androidx RecyclerView fails the cast on this
      // line rather than reaching the null check.
      RecyclerView profileList = ViewBindings.findChildViewById(rootView, id);
      if (profileList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast is unchecked and happens only once all three
      // children were found.
      return new FragmentProfileSelectBinding((LinearLayout) rootView, continueRegistration,
          profileList, toolbar);
    }
    // Uses the id from the failing lookup, so a missing toolbar gives a message ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
