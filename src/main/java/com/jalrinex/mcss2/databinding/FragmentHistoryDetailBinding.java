/*
 * Exposes the history detail screen's views as typed fields, all found under a LinearLayout root.
 * These are a toolbar, eleven TitleSubtitleItem entries, a PotentialView and an ActionButton for
 * undo. inflate creates the layout and passes its root to bind, which resolves fourteen children
 * in a fixed order and throws on the first that is missing. The object holds nothing beyond these
 * references, all set once in the constructor.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.common.TitleSubtitleItem;

public final class FragmentHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks only that each id exists and has the declared class. Since eleven fields share the
   * TitleSubtitleItem type, the class check cannot tell those ids apart.
   */
  @NonNull
  public final TitleSubtitleItem deviationConfirmedBy;

  @NonNull
  public final TitleSubtitleItem givenAmount;

  @NonNull
  public final TitleSubtitleItem patient;

  @NonNull
  public final TitleSubtitleItem performedAt;

  @NonNull
  public final TitleSubtitleItem reason;

  @NonNull
  public final TitleSubtitleItem scheduledAt;

  @NonNull
  public final TitleSubtitleItem signedAt;

  @NonNull
  public final TitleSubtitleItem signedBy;

  @NonNull
  public final TitleSubtitleItem signedStatus;

  /**
   * Unlike its neighbours this field is a PotentialView. A view with id task_detail_potential of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final PotentialView taskDetailPotential;

  @NonNull
  public final TitleSubtitleItem taskName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The only ActionButton here; bind sets no listener on it.
   */
  @NonNull
  public final ActionButton undoButton;

  @NonNull
  public final TitleSubtitleItem withdrawal;

  /**
   * Private. The fourteen child views arrive in the same order bind looks them up.
   */
  private FragmentHistoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TitleSubtitleItem deviationConfirmedBy, @NonNull TitleSubtitleItem givenAmount,
      @NonNull TitleSubtitleItem patient, @NonNull TitleSubtitleItem performedAt,
      @NonNull TitleSubtitleItem reason, @NonNull TitleSubtitleItem scheduledAt,
      @NonNull TitleSubtitleItem signedAt, @NonNull TitleSubtitleItem signedBy,
      @NonNull TitleSubtitleItem signedStatus, @NonNull PotentialView taskDetailPotential,
      @NonNull TitleSubtitleItem taskName, @NonNull Toolbar toolbar,
      @NonNull ActionButton undoButton, @NonNull TitleSubtitleItem withdrawal) {
    this.rootView = rootView;
    this.deviationConfirmedBy = deviationConfirmedBy;
    this.givenAmount = givenAmount;
    this.patient = patient;
    this.performedAt = performedAt;
    this.reason = reason;
    this.scheduledAt = scheduledAt;
    this.signedAt = signedAt;
    this.signedBy = signedBy;
    this.signedStatus = signedStatus;
    this.taskDetailPotential = taskDetailPotential;
    this.taskName = taskName;
    this.toolbar = toolbar;
    this.undoButton = undoButton;
    this.withdrawal = withdrawal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not given layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in alphabetical id order, from deviation_confirmed_by to withdrawal.
    // The first null exits this block with id still holding that view's id.
    missingId: {
      id = R.id.deviation_confirmed_by;
      TitleSubtitleItem deviationConfirmedBy = ViewBindings.findChildViewById(rootView, id);
      if (deviationConfirmedBy == null) {
        break missingId;
      }

      id = R.id.given_amount;
      TitleSubtitleItem givenAmount = ViewBindings.findChildViewById(rootView, id);
      if (givenAmount == null) {
        break missingId;
      }

      id = R.id.patient;
      TitleSubtitleItem patient = ViewBindings.findChildViewById(rootView, id);
      if (patient == null) {
        break missingId;
      }

      id = R.id.performed_at;
      TitleSubtitleItem performedAt = ViewBindings.findChildViewById(rootView, id);
      if (performedAt == null) {
        break missingId;
      }

      id = R.id.reason;
      TitleSubtitleItem reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.scheduled_at;
      TitleSubtitleItem scheduledAt = ViewBindings.findChildViewById(rootView, id);
      if (scheduledAt == null) {
        break missingId;
      }

      id = R.id.signed_at;
      TitleSubtitleItem signedAt = ViewBindings.findChildViewById(rootView, id);
      if (signedAt == null) {
        break missingId;
      }

      id = R.id.signed_by;
      TitleSubtitleItem signedBy = ViewBindings.findChildViewById(rootView, id);
      if (signedBy == null) {
        break missingId;
      }

      id = R.id.signed_status;
      TitleSubtitleItem signedStatus = ViewBindings.findChildViewById(rootView, id);
      if (signedStatus == null) {
        break missingId;
      }

      id = R.id.task_detail_potential;
      PotentialView taskDetailPotential = ViewBindings.findChildViewById(rootView, id);
      if (taskDetailPotential == null) {
        break missingId;
      }

      id = R.id.task_name;
      TitleSubtitleItem taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undo_button;
      ActionButton undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      id = R.id.withdrawal;
      TitleSubtitleItem withdrawal = ViewBindings.findChildViewById(rootView, id);
      if (withdrawal == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root must also be a LinearLayout for
      // the cast.
      return new FragmentHistoryDetailBinding((LinearLayout) rootView, deviationConfirmedBy,
          givenAmount, patient, performedAt, reason, scheduledAt, signedAt, signedBy, signedStatus,
          taskDetailPotential, taskName, toolbar, undoButton, withdrawal);
    }
    // For example, if the first nine views are present but task_detail_potential is not, id holds
    // R.id.task_detail_potential. The message then ends in id/task_detail_potential, and the views
    // after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
