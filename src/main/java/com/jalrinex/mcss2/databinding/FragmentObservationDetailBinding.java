/*
 * Gives typed access to the observation detail layout: a LinearLayout root and thirteen required
 * child views. Six of those are TitleSubtitleItem rows and two are RecyclerViews. inflate builds
 * the view tree from the layout resource and hands the root to bind, which finds every child by id
 * in a fixed order. Either all thirteen are found and a binding with no null field is returned, or
 * the first missing one stops the search and bind throws, naming it. The binding itself sets no
 * content and no adapters.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.ActionButton;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.common.TitleSubtitleItem;

public final class FragmentObservationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here footer is a TextView, while the personal-number login binding treats a view under the
   * same id name as a LinearLayout. Each binding assigns the type its own layout declares.
   */
  @NonNull
  public final TextView footer;

  @NonNull
  public final TextView historySectionTitle;

  @NonNull
  public final ActionButton markAsIncorrectButton;

  @NonNull
  public final PotentialView observationDetailPotential;

  @NonNull
  public final TitleSubtitleItem observationName;

  @NonNull
  public final TitleSubtitleItem patient;

  @NonNull
  public final TitleSubtitleItem performedAt;

  /**
   * There are two separate lists; the binding exposes them but gives neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvComponents;

  @NonNull
  public final RecyclerView rvProvenances;

  @NonNull
  public final TitleSubtitleItem signedAt;

  @NonNull
  public final TitleSubtitleItem signedBy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TitleSubtitleItem value;

  /**
   * Private, so an instance only comes from bind after every argument was found. The parameter
   * order matches the field order and the order of lookups in bind.
   */
  private FragmentObservationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView footer, @NonNull TextView historySectionTitle,
      @NonNull ActionButton markAsIncorrectButton,
      @NonNull PotentialView observationDetailPotential,
      @NonNull TitleSubtitleItem observationName, @NonNull TitleSubtitleItem patient,
      @NonNull TitleSubtitleItem performedAt, @NonNull RecyclerView rvComponents,
      @NonNull RecyclerView rvProvenances, @NonNull TitleSubtitleItem signedAt,
      @NonNull TitleSubtitleItem signedBy, @NonNull Toolbar toolbar,
      @NonNull TitleSubtitleItem value) {
    this.rootView = rootView;
    this.footer = footer;
    this.historySectionTitle = historySectionTitle;
    this.markAsIncorrectButton = markAsIncorrectButton;
    this.observationDetailPotential = observationDetailPotential;
    this.observationName = observationName;
    this.patient = patient;
    this.performedAt = performedAt;
    this.rvComponents = rvComponents;
    this.rvProvenances = rvProvenances;
    this.signedAt = signedAt;
    this.signedBy = signedBy;
    this.toolbar = toolbar;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without a container's layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root itself. When attachToParent is
    // true, the view is added to the parent by hand and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_observation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If both patient and toolbar are missing, patient is checked
      // first and its id is the one reported.
      id = R.id.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.history_section_title;
      TextView historySectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (historySectionTitle == null) {
        break missingId;
      }

      id = R.id.mark_as_incorrect_button;
      ActionButton markAsIncorrectButton = ViewBindings.findChildViewById(rootView, id);
      if (markAsIncorrectButton == null) {
        break missingId;
      }

      id = R.id.observation_detail_potential;
      PotentialView observationDetailPotential = ViewBindings.findChildViewById(rootView, id);
      if (observationDetailPotential == null) {
        break missingId;
      }

      id = R.id.observation_name;
      TitleSubtitleItem observationName = ViewBindings.findChildViewById(rootView, id);
      if (observationName == null) {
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

      id = R.id.rv_components;
      RecyclerView rvComponents = ViewBindings.findChildViewById(rootView, id);
      if (rvComponents == null) {
        break missingId;
      }

      id = R.id.rv_provenances;
      RecyclerView rvProvenances = ViewBindings.findChildViewById(rootView, id);
      if (rvProvenances == null) {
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

      // The search covers only views inside rootView, so a toolbar elsewhere in the window with
      // the same id is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value;
      TitleSubtitleItem value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups found a view. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new FragmentObservationDetailBinding((LinearLayout) rootView, footer,
          historySectionTitle, markAsIncorrectButton, observationDetailPotential, observationName,
          patient, performedAt, rvComponents, rvProvenances, signedAt, signedBy, toolbar, value);
    }
    // Converts the stored id to its resource name, for example one ending in id/signed_at, so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
