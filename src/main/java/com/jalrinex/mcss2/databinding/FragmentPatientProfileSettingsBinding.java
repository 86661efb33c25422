/*
 * Binds the patient profile settings layout: a LinearLayout root with a RecyclerView, a
 * PotentialView and a Toolbar. Both inflate methods end in bind, which looks up the three children
 * by id in order and passes them to the private constructor, so every field is final and non-null.
 * If a child is absent, bind throws a NullPointerException that names the missing id.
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
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentPatientProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView patientSettingList;

  @NonNull
  public final PotentialView settingPotential;

  @NonNull
  public final Toolbar toolbar;

  private FragmentPatientProfileSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView patientSettingList, @NonNull PotentialView settingPotential,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.patientSettingList = patientSettingList;
    this.settingPotential = settingPotential;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly, so root is the layout's top view; the caller's
    // attachToParent flag is honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientProfileSettingsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.patient_setting_list;
      RecyclerView patientSettingList = ViewBindings.findChildViewById(rootView, id);
      if (patientSettingList == null) {
        break missingId;
      }

      id = R.id.setting_potential;
      PotentialView settingPotential = ViewBindings.findChildViewById(rootView, id);
      if (settingPotential == null) {
        break missingId;
      }

      // R.id.toolbar is looked up by other bindings too, but the search is limited to this root's
      // descendants, so only this layout's toolbar can match.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails on this cast with ClassCastException.
      return new FragmentPatientProfileSettingsBinding((LinearLayout) rootView, patientSettingList,
          settingPotential, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
