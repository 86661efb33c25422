/*
 * Collects typed references to the 26 child views of the fragment_task_detail layout under a
 * LinearLayout root. They include the toolbar, task and patient texts, signing controls,
 * consumption journal, history and order list buttons, two RecyclerViews, an InfoBanner and a
 * PotentialView. Instances come only from bind, called either directly with an inflated view or
 * through the inflate overloads. Those overloads inflate without attaching, add the root to the
 * parent on request, and then bind. bind looks up every child in a fixed order and builds the
 * object only when all are present; otherwise it throws naming the first absent id, so callers can
 * use each field without null checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.InfoBanner;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.google.android.material.button.MaterialButton;

public final class FragmentTaskDetailBinding implements ViewBinding {
  /**
   * The root is never looked up by id; it is the view passed to bind, and getRoot returns it as
   * the interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomMenu;

  @NonNull
  public final TextView consumptionButtonDetail;

  @NonNull
  public final MaterialButton consumptionJournalButton;

  @NonNull
  public final ConstraintLayout consumptionJournalButtonContainer;

  @NonNull
  public final MaterialButton controlCountButton;

  @NonNull
  public final ImageView disclosureImage;

  @NonNull
  public final RecyclerView externalLinkButtonsRecycle;

  @NonNull
  public final TextView footer;

  /**
   * Guideline is a ConstraintLayout positioning helper that draws nothing, yet it is bound like
   * any other view and must exist in the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MaterialButton historyButton;

  @NonNull
  public final TextView historyLatestCompletedAt;

  @NonNull
  public final InfoBanner infoBanner;

  @NonNull
  public final MaterialButton orderListButton;

  @NonNull
  public final TextView patientNamePid;

  @NonNull
  public final PotentialView potentialCard;

  @NonNull
  public final RecyclerView providerRecycle;

  @NonNull
  public final MaterialButton signButton;

  @NonNull
  public final ConstraintLayout signedInfoButton;

  @NonNull
  public final ImageView signedTaskImage;

  @NonNull
  public final TextView signedTaskSubtitle;

  @NonNull
  public final TextView signedTaskTitle;

  @NonNull
  public final ImageView taskDelayedImage;

  @NonNull
  public final TextView taskDescr;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskScheduled;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is its only caller. It receives the root plus all 26 children in field order
   * and stores them unchanged.
   */
  private FragmentTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomMenu, @NonNull TextView consumptionButtonDetail,
      @NonNull MaterialButton consumptionJournalButton,
      @NonNull ConstraintLayout consumptionJournalButtonContainer,
      @NonNull MaterialButton controlCountButton, @NonNull ImageView disclosureImage,
      @NonNull RecyclerView externalLinkButtonsRecycle, @NonNull TextView footer,
      @NonNull Guideline guideline, @NonNull MaterialButton historyButton,
      @NonNull TextView historyLatestCompletedAt, @NonNull InfoBanner infoBanner,
      @NonNull MaterialButton orderListButton, @NonNull TextView patientNamePid,
      @NonNull PotentialView potentialCard, @NonNull RecyclerView providerRecycle,
      @NonNull MaterialButton signButton, @NonNull ConstraintLayout signedInfoButton,
      @NonNull ImageView signedTaskImage, @NonNull TextView signedTaskSubtitle,
      @NonNull TextView signedTaskTitle, @NonNull ImageView taskDelayedImage,
      @NonNull TextView taskDescr, @NonNull TextView taskName, @NonNull TextView taskScheduled,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomMenu = bottomMenu;
    this.consumptionButtonDetail = consumptionButtonDetail;
    this.consumptionJournalButton = consumptionJournalButton;
    this.consumptionJournalButtonContainer = consumptionJournalButtonContainer;
    this.controlCountButton = controlCountButton;
    this.disclosureImage = disclosureImage;
    this.externalLinkButtonsRecycle = externalLinkButtonsRecycle;
    this.footer = footer;
    this.guideline = guideline;
    this.historyButton = historyButton;
    this.historyLatestCompletedAt = historyLatestCompletedAt;
    this.infoBanner = infoBanner;
    this.orderListButton = orderListButton;
    this.patientNamePid = patientNamePid;
    this.potentialCard = potentialCard;
    this.providerRecycle = providerRecycle;
    this.signButton = signButton;
    this.signedInfoButton = signedInfoButton;
    this.signedTaskImage = signedTaskImage;
    this.signedTaskSubtitle = signedTaskSubtitle;
    this.signedTaskTitle = signedTaskTitle;
    this.taskDelayedImage = taskDelayedImage;
    this.taskDescr = taskDescr;
    this.taskName = taskName;
    this.taskScheduled = taskScheduled;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so use the
    // three-argument form when the view will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate returns the parent, not the layout root, when it
    // attaches. Attaching through addView below keeps bind working on the layout root in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_task_detail, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the end of this labeled block, skipping the constructor, while id
    // still holds the failing id. Lookups follow the alphabetical order of the field names. For
    // example, if both sign_button and toolbar were absent, the sign_button check fails first and
    // only sign_button is named.
    missingId: {
      id = R.id.bottom_menu;
      // findChildViewById searches below the root, through its children and their descendants, and
      // not the root itself.
      LinearLayout bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.consumption_button_detail;
      TextView consumptionButtonDetail = ViewBindings.findChildViewById(rootView, id);
      if (consumptionButtonDetail == null) {
        break missingId;
      }

      id = R.id.consumption_journal_button;
      MaterialButton consumptionJournalButton = ViewBindings.findChildViewById(rootView, id);
      if (consumptionJournalButton == null) {
        break missingId;
      }

      id = R.id.consumption_journal_button_container;
      ConstraintLayout consumptionJournalButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (consumptionJournalButtonContainer == null) {
        break missingId;
      }

      id = R.id.control_count_button;
      MaterialButton controlCountButton = ViewBindings.findChildViewById(rootView, id);
      if (controlCountButton == null) {
        break missingId;
      }

      id = R.id.disclosure_image;
      ImageView disclosureImage = ViewBindings.findChildViewById(rootView, id);
      if (disclosureImage == null) {
        break missingId;
      }

      id = R.id.external_link_buttons_recycle;
      RecyclerView externalLinkButtonsRecycle = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkButtonsRecycle == null) {
        break missingId;
      }

      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Even this non-drawing helper is required; removing it from the layout makes every bind
      // throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.history_button;
      MaterialButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.history_latest_completed_at;
      TextView historyLatestCompletedAt = ViewBindings.findChildViewById(rootView, id);
      if (historyLatestCompletedAt == null) {
        break missingId;
      }

      id = R.id.info_banner;
      // The generic return type makes the assignment a cast, so a view with this id but another
      // class throws ClassCastException rather than taking the missing-view path.
      InfoBanner infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.order_list_button;
      MaterialButton orderListButton = ViewBindings.findChildViewById(rootView, id);
      if (orderListButton == null) {
        break missingId;
      }

      id = R.id.patient_name_pid;
      TextView patientNamePid = ViewBindings.findChildViewById(rootView, id);
      if (patientNamePid == null) {
        break missingId;
      }

      id = R.id.potential_card;
      // PotentialView is a custom view, so its class must be loadable when the layout inflates;
      // the lookup itself only needs the id.
      PotentialView potentialCard = ViewBindings.findChildViewById(rootView, id);
      if (potentialCard == null) {
        break missingId;
      }

      id = R.id.provider_recycle;
      RecyclerView providerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (providerRecycle == null) {
        break missingId;
      }

      id = R.id.sign_button;
      MaterialButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.signed_info_button;
      // Though named as a button, it is bound as a ConstraintLayout, and the layout must declare
      // it with that type or a subclass.
      ConstraintLayout signedInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (signedInfoButton == null) {
        break missingId;
      }

      id = R.id.signed_task_image;
      ImageView signedTaskImage = ViewBindings.findChildViewById(rootView, id);
      if (signedTaskImage == null) {
        break missingId;
      }

      id = R.id.signed_task_subtitle;
      TextView signedTaskSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (signedTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.signed_task_title;
      TextView signedTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (signedTaskTitle == null) {
        break missingId;
      }

      id = R.id.task_delayed_image;
      ImageView taskDelayedImage = ViewBindings.findChildViewById(rootView, id);
      if (taskDelayedImage == null) {
        break missingId;
      }

      id = R.id.task_descr;
      TextView taskDescr = ViewBindings.findChildViewById(rootView, id);
      if (taskDescr == null) {
        break missingId;
      }

      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_scheduled;
      TextView taskScheduled = ViewBindings.findChildViewById(rootView, id);
      if (taskScheduled == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // R.id.toolbar is one integer shared by every layout that uses the name. The search is
      // limited to this root, so a toolbar elsewhere in the window is not picked up.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException even after all 26 lookups succeeded.
      return new FragmentTaskDetailBinding((LinearLayout) rootView, bottomMenu,
          consumptionButtonDetail, consumptionJournalButton, consumptionJournalButtonContainer,
          controlCountButton, disclosureImage, externalLinkButtonsRecycle, footer, guideline,
          historyButton, historyLatestCompletedAt, infoBanner, orderListButton, patientNamePid,
          potentialCard, providerRecycle, signButton, signedInfoButton, signedTaskImage,
          signedTaskSubtitle, signedTaskTitle, taskDelayedImage, taskDescr, taskName, taskScheduled,
          toolbar);
    }
    // This is reached only through a break. getResourceName turns the int id into its
    // package:type/entry form for the message and throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
