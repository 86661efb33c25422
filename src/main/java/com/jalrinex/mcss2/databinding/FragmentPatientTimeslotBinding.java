/*
 * Binds the patient timeslot layout to typed fields: a LinearLayout root with a toolbar, a
 * PotentialView, three RecyclerViews, a warning image, a counter text, a risk-icons container and
 * a MaterialButton. Both inflate methods end in bind, which takes the root itself as the
 * constraintLayout field and looks up the other children by id before calling the private
 * constructor. Every field is final and non-null once construction succeeds. A missing child makes
 * bind throw a NullPointerException naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPatientTimeslotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly under this name with the LinearLayout type.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView delayedTasksWarningImage;

  @NonNull
  public final MaterialButton goToPatient;

  @NonNull
  public final TextView iconCounter;

  @NonNull
  public final PotentialView potentialSlot;

  @NonNull
  public final RecyclerView providerRecycle;

  @NonNull
  public final LinearLayout riskIconsButton;

  @NonNull
  public final RecyclerView rvPatientTimeline;

  @NonNull
  public final RecyclerView rvPatientTimelineRisks;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives the root twice, as rootView and as constraintLayout; argument order must match the
   * call in bind.
   */
  private FragmentPatientTimeslotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull ImageView delayedTasksWarningImage,
      @NonNull MaterialButton goToPatient, @NonNull TextView iconCounter,
      @NonNull PotentialView potentialSlot, @NonNull RecyclerView providerRecycle,
      @NonNull LinearLayout riskIconsButton, @NonNull RecyclerView rvPatientTimeline,
      @NonNull RecyclerView rvPatientTimelineRisks, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.delayedTasksWarningImage = delayedTasksWarningImage;
    this.goToPatient = goToPatient;
    this.iconCounter = iconCounter;
    this.potentialSlot = potentialSlot;
    this.providerRecycle = providerRecycle;
    this.riskIconsButton = riskIconsButton;
    this.rvPatientTimeline = rvPatientTimeline;
    this.rvPatientTimelineRisks = rvPatientTimelineRisks;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientTimeslotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientTimeslotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; with attachToParent true the root is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_patient_timeslot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientTimeslotBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The root fills the constraintLayout role itself, so it is taken directly rather than
      // searched for, since the child search never returns rootView; this cast runs before any
      // lookup, so a root of another type throws ClassCastException even if children are missing.
      LinearLayout constraintLayout = (LinearLayout) rootView;
      id = R.id.delayed_tasks_warning_image;
      ImageView delayedTasksWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (delayedTasksWarningImage == null) {
        break missingId;
      }

      id = R.id.go_to_patient;
      MaterialButton goToPatient = ViewBindings.findChildViewById(rootView, id);
      if (goToPatient == null) {
        break missingId;
      }

      // icon_counter, provider_recycle, risk_icons_button and toolbar are ids looked up by other
      // bindings too; each search stays within its own root, so views from another layout never
      // match.
      id = R.id.icon_counter;
      TextView iconCounter = ViewBindings.findChildViewById(rootView, id);
      if (iconCounter == null) {
        break missingId;
      }

      id = R.id.potential_slot;
      PotentialView potentialSlot = ViewBindings.findChildViewById(rootView, id);
      if (potentialSlot == null) {
        break missingId;
      }

      id = R.id.provider_recycle;
      RecyclerView providerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (providerRecycle == null) {
        break missingId;
      }

      id = R.id.risk_icons_button;
      LinearLayout riskIconsButton = ViewBindings.findChildViewById(rootView, id);
      if (riskIconsButton == null) {
        break missingId;
      }

      id = R.id.rv_patient_timeline;
      RecyclerView rvPatientTimeline = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientTimeline == null) {
        break missingId;
      }

      id = R.id.rv_patient_timeline_risks;
      RecyclerView rvPatientTimelineRisks = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientTimelineRisks == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPatientTimeslotBinding((LinearLayout) rootView, constraintLayout,
          delayedTasksWarningImage, goToPatient, iconCounter, potentialSlot, providerRecycle,
          riskIconsButton, rvPatientTimeline, rvPatientTimelineRisks, toolbar);
    }
    // Example: if only rv_patient_timeline_risks is absent, seven lookups succeed, id stays
    // R.id.rv_patient_timeline_risks, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
