/*
 * Gives typed, direct access to the views of the patient profile layout so callers need no
 * repeated id lookups. Control runs from the one-argument inflate to the three-argument inflate,
 * which builds the tree from R.layout.fragment_patient_profile and hands its root to bind; bind
 * can also be called on a tree built elsewhere. bind looks up every required child by id and
 * passes them all to the private constructor, so each public field is set once, final and
 * non-null. If any required view is absent, bind throws a NullPointerException naming that id
 * rather than returning a partial binding.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come only from bind, because the constructor is private; all state is the final view
 * references set there.
 */
public final class FragmentPatientProfileBinding implements ViewBinding {
  /**
   * Root of the tree, typed as ConstraintLayout because bind casts the root to that type; reached
   * from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton asNeededButton;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final FrameLayout badgeFrame;

  @NonNull
  public final MaterialButton calendarButton;

  @NonNull
  public final MaterialButton consumptionJournalsButton;

  @NonNull
  public final PotentialView contentPotential;

  @NonNull
  public final MaterialButton delayedTaskButton;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final FrameLayout headerFrame;

  @NonNull
  public final TextView iconCounter;

  @NonNull
  public final TextView initials;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton observationButton;

  @NonNull
  public final LinearLayout optionalButtonsWrapper;

  @NonNull
  public final MaterialButton orderlistButton;

  @NonNull
  public final Toolbar patientProfileToolbar;

  @NonNull
  public final TextView personalIdentityNumber;

  @NonNull
  public final ImageView profileSettingIcon;

  @NonNull
  public final RecyclerView providerRecycle;

  /**
   * Typed as a LinearLayout rather than a button, so callers attach click behaviour through the
   * plain View methods.
   */
  @NonNull
  public final LinearLayout riskIconsButton;

  @NonNull
  public final RecyclerView rvProfileRisks;

  @NonNull
  public final MaterialButton scheduledButton;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Arguments are positional and follow the order of the lookups in bind; swapping two of the same
   * type, such as two MaterialButtons, would still compile but put views in the wrong fields.
   */
  private FragmentPatientProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton asNeededButton, @NonNull TextView badgeCount,
      @NonNull FrameLayout badgeFrame, @NonNull MaterialButton calendarButton,
      @NonNull MaterialButton consumptionJournalsButton, @NonNull PotentialView contentPotential,
      @NonNull MaterialButton delayedTaskButton, @NonNull LinearLayout header,
      @NonNull FrameLayout headerFrame, @NonNull TextView iconCounter, @NonNull TextView initials,
      @NonNull TextView name, @NonNull MaterialButton observationButton,
      @NonNull LinearLayout optionalButtonsWrapper, @NonNull MaterialButton orderlistButton,
      @NonNull Toolbar patientProfileToolbar, @NonNull TextView personalIdentityNumber,
      @NonNull ImageView profileSettingIcon, @NonNull RecyclerView providerRecycle,
      @NonNull LinearLayout riskIconsButton, @NonNull RecyclerView rvProfileRisks,
      @NonNull MaterialButton scheduledButton, @NonNull ScrollView scrollView) {
    // The constructor only assigns and checks nothing; the non-null guarantee comes from bind
    // rejecting each null before this is called.
    this.rootView = rootView;
    this.asNeededButton = asNeededButton;
    this.badgeCount = badgeCount;
    this.badgeFrame = badgeFrame;
    this.calendarButton = calendarButton;
    this.consumptionJournalsButton = consumptionJournalsButton;
    this.contentPotential = contentPotential;
    this.delayedTaskButton = delayedTaskButton;
    this.header = header;
    this.headerFrame = headerFrame;
    this.iconCounter = iconCounter;
    this.initials = initials;
    this.name = name;
    this.observationButton = observationButton;
    this.optionalButtonsWrapper = optionalButtonsWrapper;
    this.orderlistButton = orderlistButton;
    this.patientProfileToolbar = patientProfileToolbar;
    this.personalIdentityNumber = personalIdentityNumber;
    this.profileSettingIcon = profileSettingIcon;
    this.providerRecycle = providerRecycle;
    this.riskIconsButton = riskIconsButton;
    this.rvProfileRisks = rvProfileRisks;
    this.scheduledButton = scheduledButton;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is
    // attached nowhere, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it receives addView.
   */
  @NonNull
  public static FragmentPatientProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent while
    // still returning the inflated root; with true, inflate would return parent instead and bind
    // would search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_patient_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if it throws, root has already been added to parent.
    return bind(root);
  }

  /**
   * The search covers the descendants of rootView, not rootView itself; if an id occurs more than
   * once, the first match found is used.
   */
  @NonNull
  public static FragmentPatientProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A break skips only the return, and id is left holding the last id assigned, so the error
    // path reports exactly the lookup that failed.
    missingId: {
      id = R.id.as_needed_button;
      // findChildViewById is generic, so this assignment casts the result; a view with this id but
      // another type fails here with ClassCastException instead of the missing-view error.
      MaterialButton asNeededButton = ViewBindings.findChildViewById(rootView, id);
      if (asNeededButton == null) {
        break missingId;
      }

      id = R.id.badge_count;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      // Example: if badge_frame is absent, as_needed_button and badge_count are found, id stays
      // R.id.badge_frame at the break, and the message names badge_frame.
      id = R.id.badge_frame;
      FrameLayout badgeFrame = ViewBindings.findChildViewById(rootView, id);
      if (badgeFrame == null) {
        break missingId;
      }

      id = R.id.calendar_button;
      MaterialButton calendarButton = ViewBindings.findChildViewById(rootView, id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.consumption_journals_button;
      MaterialButton consumptionJournalsButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionJournalsButton == null) {
        break missingId;
      }

      id = R.id.content_potential;
      // PotentialView is an app view class; the layout must declare this id with that class or a
      // subclass for the cast to pass.
      PotentialView contentPotential = ViewBindings.findChildViewById(rootView, id);
      if (contentPotential == null) {
        break missingId;
      }

      id = R.id.delayed_task_button;
      MaterialButton delayedTaskButton = ViewBindings.findChildViewById(rootView, id);
      if (delayedTaskButton == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_frame;
      FrameLayout headerFrame = ViewBindings.findChildViewById(rootView, id);
      if (headerFrame == null) {
        break missingId;
      }

      id = R.id.icon_counter;
      TextView iconCounter = ViewBindings.findChildViewById(rootView, id);
      if (iconCounter == null) {
        break missingId;
      }

      id = R.id.initials;
      TextView initials = ViewBindings.findChildViewById(rootView, id);
      if (initials == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.observation_button;
      MaterialButton observationButton = ViewBindings.findChildViewById(rootView, id);
      if (observationButton == null) {
        break missingId;
      }

      id = R.id.optional_buttons_wrapper;
      LinearLayout optionalButtonsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (optionalButtonsWrapper == null) {
        break missingId;
      }

      id = R.id.orderlist_button;
      MaterialButton orderlistButton = ViewBindings.findChildViewById(rootView, id);
      if (orderlistButton == null) {
        break missingId;
      }

      id = R.id.patient_profile_toolbar;
      Toolbar patientProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (patientProfileToolbar == null) {
        break missingId;
      }

      id = R.id.personal_identity_number;
      TextView personalIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (personalIdentityNumber == null) {
        break missingId;
      }

      id = R.id.profile_setting_icon;
      ImageView profileSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileSettingIcon == null) {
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

      id = R.id.rv_profile_risks;
      RecyclerView rvProfileRisks = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileRisks == null) {
        break missingId;
      }

      id = R.id.scheduled_button;
      MaterialButton scheduledButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduledButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when no view is missing.
      return new FragmentPatientProfileBinding((ConstraintLayout) rootView, asNeededButton,
          badgeCount, badgeFrame, calendarButton, consumptionJournalsButton, contentPotential,
          delayedTaskButton, header, headerFrame, iconCounter, initials, name, observationButton,
          optionalButtonsWrapper, orderlistButton, patientProfileToolbar, personalIdentityNumber,
          profileSettingIcon, providerRecycle, riskIconsButton, rvProfileRisks, scheduledButton,
          scrollView);
    }
    // Turns the numeric id into its full resource name, e.g. "com.jalrinex.mcss2:id/name", so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the ids assigned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
