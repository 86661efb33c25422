/*
 * Binds the fragment_sign_task_dialog layout, whose root is a LinearLayout, to thirty child views
 * found by id: a Toolbar, an InfoBanner, a NestedScrollView, a PotentialView, a RecyclerView, a
 * ConfirmButton and many TextView, ImageView and LinearLayout children. inflate builds the tree
 * and hands its root to bind, which looks the children up in the fixed order of the fields and
 * either returns one binding holding all of them or throws naming the first id that has no view.
 * Callers reach the views only through the public final fields; the binding holds no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.InfoBanner;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.signingtask.ConfirmButton;

public final class FragmentSignTaskDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found anywhere below the root by R.id.info_banner; like every field here it cannot change once
   * bind has built the binding.
   */
  @NonNull
  public final InfoBanner infoBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PotentialView potentialView;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; that is left to whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView rvSteps;

  /**
   * Typed as ConfirmButton, so the view with R.id.sign_button must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConfirmButton signButton;

  /**
   * A LinearLayout container; its image is bound separately in the next field, so callers can
   * reach either without walking the tree.
   */
  @NonNull
  public final LinearLayout signCardDosageDifferFromWithdrawalWarning;

  @NonNull
  public final ImageView signCardDosageDifferFromWithdrawalWarningImage;

  @NonNull
  public final TextView signCardInfo;

  @NonNull
  public final TextView signCardPatientNamePid;

  @NonNull
  public final TextView signCardPatientTitle;

  @NonNull
  public final TextView signCardReason;

  /**
   * signCardReason and signCardReasonTitle are bound on their own even though this container is
   * bound too; bind does not check that they sit inside it.
   */
  @NonNull
  public final LinearLayout signCardReasonContainer;

  @NonNull
  public final TextView signCardReasonTitle;

  @NonNull
  public final TextView signCardScheduledAt;

  @NonNull
  public final TextView signCardSignee;

  @NonNull
  public final TextView signCardSigneeTitle;

  @NonNull
  public final TextView signCardTimeIntervalTitle;

  @NonNull
  public final TextView signCardTitle;

  /**
   * signTaskCard and taskCard are both LinearLayouts found by id; the text and image fields beside
   * them are looked up from the root, not from these containers.
   */
  @NonNull
  public final LinearLayout signTaskCard;

  @NonNull
  public final TextView signTaskSection;

  @NonNull
  public final LinearLayout taskCard;

  @NonNull
  public final ImageView taskCardDelayedImage;

  @NonNull
  public final TextView taskCardDesc;

  @NonNull
  public final TextView taskCardPatient;

  @NonNull
  public final TextView taskCardScheduledAt;

  @NonNull
  public final TextView taskCardTitle;

  @NonNull
  public final TextView taskPerformedAt;

  @NonNull
  public final LinearLayout taskPerformedAtContainer;

  @NonNull
  public final TextView taskPerformedAtTitle;

  /**
   * Found by R.id.toolbar, an id other layouts also use; the search is limited to this root's
   * tree, so their toolbars are never picked up here.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build one; parameters follow field order, and swapping two
   * arguments of the same type, such as two TextViews, would still compile and store each view in
   * the other's field.
   */
  private FragmentSignTaskDialogBinding(@NonNull LinearLayout rootView,
      @NonNull InfoBanner infoBanner, @NonNull NestedScrollView nestedScrollView,
      @NonNull PotentialView potentialView, @NonNull RecyclerView rvSteps,
      @NonNull ConfirmButton signButton,
      @NonNull LinearLayout signCardDosageDifferFromWithdrawalWarning,
      @NonNull ImageView signCardDosageDifferFromWithdrawalWarningImage,
      @NonNull TextView signCardInfo, @NonNull TextView signCardPatientNamePid,
      @NonNull TextView signCardPatientTitle, @NonNull TextView signCardReason,
      @NonNull LinearLayout signCardReasonContainer, @NonNull TextView signCardReasonTitle,
      @NonNull TextView signCardScheduledAt, @NonNull TextView signCardSignee,
      @NonNull TextView signCardSigneeTitle, @NonNull TextView signCardTimeIntervalTitle,
      @NonNull TextView signCardTitle, @NonNull LinearLayout signTaskCard,
      @NonNull TextView signTaskSection, @NonNull LinearLayout taskCard,
      @NonNull ImageView taskCardDelayedImage, @NonNull TextView taskCardDesc,
      @NonNull TextView taskCardPatient, @NonNull TextView taskCardScheduledAt,
      @NonNull TextView taskCardTitle, @NonNull TextView taskPerformedAt,
      @NonNull LinearLayout taskPerformedAtContainer, @NonNull TextView taskPerformedAtTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.infoBanner = infoBanner;
    this.nestedScrollView = nestedScrollView;
    this.potentialView = potentialView;
    this.rvSteps = rvSteps;
    this.signButton = signButton;
    this.signCardDosageDifferFromWithdrawalWarning = signCardDosageDifferFromWithdrawalWarning;
    this.signCardDosageDifferFromWithdrawalWarningImage = signCardDosageDifferFromWithdrawalWarningImage;
    this.signCardInfo = signCardInfo;
    this.signCardPatientNamePid = signCardPatientNamePid;
    this.signCardPatientTitle = signCardPatientTitle;
    this.signCardReason = signCardReason;
    this.signCardReasonContainer = signCardReasonContainer;
    this.signCardReasonTitle = signCardReasonTitle;
    this.signCardScheduledAt = signCardScheduledAt;
    this.signCardSignee = signCardSignee;
    this.signCardSigneeTitle = signCardSigneeTitle;
    this.signCardTimeIntervalTitle = signCardTimeIntervalTitle;
    this.signCardTitle = signCardTitle;
    this.signTaskCard = signTaskCard;
    this.signTaskSection = signTaskSection;
    this.taskCard = taskCard;
    this.taskCardDelayedImage = taskCardDelayedImage;
    this.taskCardDesc = taskCardDesc;
    this.taskCardPatient = taskCardPatient;
    this.taskCardScheduledAt = taskCardScheduledAt;
    this.taskCardTitle = taskCardTitle;
    this.taskPerformedAt = taskPerformedAt;
    this.taskPerformedAtContainer = taskPerformedAtContainer;
    this.taskPerformedAtTitle = taskPerformedAtTitle;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind requires;
    // attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.fragment_sign_task_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root built elsewhere as long as it is a LinearLayout holding every id below; the
   * thirty lookups run in the same order as the fields, and the first null ends the search.
   */
  @NonNull
  public static FragmentSignTaskDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named.
    int id;
    missingId: {
      id = R.id.info_banner;
      // findChildViewById returns null when no view below the root has the id, and that null is
      // the only thing that takes the break.
      InfoBanner infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The assignment casts the found view to NestedScrollView, so a view with the right id but
      // another class throws ClassCastException instead of the missing-view error.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.rv_steps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.sign_button;
      ConfirmButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_card_dosage_differ_from_withdrawal_warning;
      LinearLayout signCardDosageDifferFromWithdrawalWarning = ViewBindings.findChildViewById(rootView, id);
      if (signCardDosageDifferFromWithdrawalWarning == null) {
        break missingId;
      }

      id = R.id.sign_card_dosage_differ_from_withdrawal_warning_image;
      ImageView signCardDosageDifferFromWithdrawalWarningImage = ViewBindings.findChildViewById(rootView, id);
      if (signCardDosageDifferFromWithdrawalWarningImage == null) {
        break missingId;
      }

      id = R.id.sign_card_info;
      TextView signCardInfo = ViewBindings.findChildViewById(rootView, id);
      // Example: if every view from info_banner through
      // sign_card_dosage_differ_from_withdrawal_warning_image is found but sign_card_info is not,
      // id holds R.id.sign_card_info when this break runs.
      if (signCardInfo == null) {
        break missingId;
      }

      id = R.id.sign_card_patient_name_pid;
      TextView signCardPatientNamePid = ViewBindings.findChildViewById(rootView, id);
      if (signCardPatientNamePid == null) {
        break missingId;
      }

      id = R.id.sign_card_patient_title;
      TextView signCardPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (signCardPatientTitle == null) {
        break missingId;
      }

      id = R.id.sign_card_reason;
      TextView signCardReason = ViewBindings.findChildViewById(rootView, id);
      if (signCardReason == null) {
        break missingId;
      }

      id = R.id.sign_card_reason_container;
      // Containers are looked up like any other view, by id from the root; a container that exists
      // but lacks one of its children still fails on that child's id.
      LinearLayout signCardReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (signCardReasonContainer == null) {
        break missingId;
      }

      id = R.id.sign_card_reason_title;
      TextView signCardReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (signCardReasonTitle == null) {
        break missingId;
      }

      id = R.id.sign_card_scheduled_at;
      TextView signCardScheduledAt = ViewBindings.findChildViewById(rootView, id);
      if (signCardScheduledAt == null) {
        break missingId;
      }

      id = R.id.sign_card_signee;
      TextView signCardSignee = ViewBindings.findChildViewById(rootView, id);
      if (signCardSignee == null) {
        break missingId;
      }

      id = R.id.sign_card_signee_title;
      TextView signCardSigneeTitle = ViewBindings.findChildViewById(rootView, id);
      if (signCardSigneeTitle == null) {
        break missingId;
      }

      id = R.id.sign_card_time_interval_title;
      TextView signCardTimeIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (signCardTimeIntervalTitle == null) {
        break missingId;
      }

      id = R.id.sign_card_title;
      TextView signCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (signCardTitle == null) {
        break missingId;
      }

      id = R.id.sign_task_card;
      // Lookups go on past each card container in the same flat way; when several ids are absent,
      // lookup order, not position in the layout, decides which one is reported.
      LinearLayout signTaskCard = ViewBindings.findChildViewById(rootView, id);
      if (signTaskCard == null) {
        break missingId;
      }

      id = R.id.sign_task_section;
      TextView signTaskSection = ViewBindings.findChildViewById(rootView, id);
      if (signTaskSection == null) {
        break missingId;
      }

      id = R.id.task_card;
      LinearLayout taskCard = ViewBindings.findChildViewById(rootView, id);
      if (taskCard == null) {
        break missingId;
      }

      id = R.id.task_card_delayed_image;
      ImageView taskCardDelayedImage = ViewBindings.findChildViewById(rootView, id);
      if (taskCardDelayedImage == null) {
        break missingId;
      }

      id = R.id.task_card_desc;
      TextView taskCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (taskCardDesc == null) {
        break missingId;
      }

      id = R.id.task_card_patient;
      TextView taskCardPatient = ViewBindings.findChildViewById(rootView, id);
      if (taskCardPatient == null) {
        break missingId;
      }

      id = R.id.task_card_scheduled_at;
      TextView taskCardScheduledAt = ViewBindings.findChildViewById(rootView, id);
      if (taskCardScheduledAt == null) {
        break missingId;
      }

      id = R.id.task_card_title;
      TextView taskCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskCardTitle == null) {
        break missingId;
      }

      id = R.id.task_performed_at;
      TextView taskPerformedAt = ViewBindings.findChildViewById(rootView, id);
      if (taskPerformedAt == null) {
        break missingId;
      }

      id = R.id.task_performed_at_container;
      LinearLayout taskPerformedAtContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskPerformedAtContainer == null) {
        break missingId;
      }

      id = R.id.task_performed_at_title;
      TextView taskPerformedAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskPerformedAtTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup; reaching the return below means all thirty views were found.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; the root cast throws ClassCastException if the
      // layout's root element is not a LinearLayout, even with every child present.
      return new FragmentSignTaskDialogBinding((LinearLayout) rootView, infoBanner, nestedScrollView,
          potentialView, rvSteps, signButton, signCardDosageDifferFromWithdrawalWarning,
          signCardDosageDifferFromWithdrawalWarningImage, signCardInfo, signCardPatientNamePid,
          signCardPatientTitle, signCardReason, signCardReasonContainer, signCardReasonTitle,
          signCardScheduledAt, signCardSignee, signCardSigneeTitle, signCardTimeIntervalTitle,
          signCardTitle, signTaskCard, signTaskSection, taskCard, taskCardDelayedImage,
          taskCardDesc, taskCardPatient, taskCardScheduledAt, taskCardTitle, taskPerformedAt,
          taskPerformedAtContainer, taskPerformedAtTitle, toolbar);
    }
    // Reached only by a break; getResourceName turns the id in hand into its package:type/entry
    // name, so the message names the first view missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
