/*
 * Binds the fragment_about layout, whose LinearLayout root must hold a toolbar, an ActionButton, a
 * MaterialButton and nine TextViews, and exposes each as a final field. bind resolves the twelve
 * IDs one after another and builds the binding only once all have been found. The first missing ID
 * aborts the rest and is reported by name. inflate wraps this by creating the tree, optionally
 * adding it to a parent, and then calling bind.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.google.android.material.button.MaterialButton;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView androidOs;

  @NonNull
  public final TextView buildNumber;

  @NonNull
  public final ActionButton checkButton;

  @NonNull
  public final TextView config;

  @NonNull
  public final MaterialButton licencesButton;

  @NonNull
  public final TextView modelName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView tenant;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView unitName;

  @NonNull
  public final TextView version;

  /**
   * Arguments follow the order of bind's lookups; a change to either list must keep the
   * constructor call at the end of bind in step.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView androidOs,
      @NonNull TextView buildNumber, @NonNull ActionButton checkButton, @NonNull TextView config,
      @NonNull MaterialButton licencesButton, @NonNull TextView modelName, @NonNull TextView name,
      @NonNull TextView packageName, @NonNull TextView tenant, @NonNull Toolbar toolbar,
      @NonNull TextView unitName, @NonNull TextView version) {
    this.rootView = rootView;
    this.androidOs = androidOs;
    this.buildNumber = buildNumber;
    this.checkButton = checkButton;
    this.config = config;
    this.licencesButton = licencesButton;
    this.modelName = modelName;
    this.name = name;
    this.packageName = packageName;
    this.tenant = tenant;
    this.toolbar = toolbar;
    this.unitName = unitName;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent rather than the layout root, and bind
    // would then search and cast the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that the failure path below knows which view was absent.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID names, from android_os to version, so when several
      // views are absent the error names the alphabetically earliest of them.
      id = R.id.android_os;
      TextView androidOs = ViewBindings.findChildViewById(rootView, id);
      if (androidOs == null) {
        break missingId;
      }

      id = R.id.build_number;
      TextView buildNumber = ViewBindings.findChildViewById(rootView, id);
      if (buildNumber == null) {
        break missingId;
      }

      // checkButton and licencesButton are typed as different button classes. A view under either
      // ID that is not of the expected class throws ClassCastException at the assignment instead
      // of being reported as missing.
      id = R.id.check_button;
      ActionButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.config;
      TextView config = ViewBindings.findChildViewById(rootView, id);
      if (config == null) {
        break missingId;
      }

      id = R.id.licences_button;
      MaterialButton licencesButton = ViewBindings.findChildViewById(rootView, id);
      if (licencesButton == null) {
        break missingId;
      }

      id = R.id.model_name;
      TextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.package_name;
      TextView packageName = ViewBindings.findChildViewById(rootView, id);
      if (packageName == null) {
        break missingId;
      }

      id = R.id.tenant;
      TextView tenant = ViewBindings.findChildViewById(rootView, id);
      if (tenant == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // This is the appcompat Toolbar; a framework android.widget.Toolbar under this ID would fail
      // the cast.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unit_name;
      TextView unitName = ViewBindings.findChildViewById(rootView, id);
      if (unitName == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must also be a LinearLayout for
      // the cast to pass.
      return new FragmentAboutBinding((LinearLayout) rootView, androidOs, buildNumber, checkButton,
          config, licencesButton, modelName, name, packageName, tenant, toolbar, unitName, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
