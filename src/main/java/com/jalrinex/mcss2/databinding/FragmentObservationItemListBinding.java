/*
 * Exposes the views of the fragment_observation_item_list layout as typed final fields, so callers
 * reach each child without doing their own lookups. Both inflate overloads inflate that layout and
 * pass its root to bind. bind looks up the thirteen required children by id, one after another,
 * and builds the binding only once every one of them is found. The first absent child stops the
 * search and raises a NullPointerException naming that id. The root must be a LinearLayout,
 * because bind casts it to one for getRoot.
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
import com.jalrinex.mcss2.ui.common.InfoBanner;
import com.jalrinex.mcss2.ui.common.PotentialView;

public final class FragmentObservationItemListBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose LinearLayout return type narrows the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayBeforeYesterdaySum;

  @NonNull
  public final TextView dayBeforeYesterdayTitle;

  @NonNull
  public final InfoBanner infoBanner;

  @NonNull
  public final RecyclerView listReyclerView;

  @NonNull
  public final ActionButton newObservationButton;

  @NonNull
  public final TextView observationDescription;

  @NonNull
  public final TextView observationName;

  @NonNull
  public final TextView observationPatient;

  @NonNull
  public final PotentialView potentialView;

  @NonNull
  public final LinearLayout sumContainerLayout;

  @NonNull
  public final TextView todaySum;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView yesterdaySum;

  /**
   * Private, so an instance comes only from bind after every lookup has succeeded; the constructor
   * does no checks of its own. Seven of the arguments are TextViews, so swapping two of them in
   * the call still compiles but binds the wrong views to the fields.
   */
  private FragmentObservationItemListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayBeforeYesterdaySum, @NonNull TextView dayBeforeYesterdayTitle,
      @NonNull InfoBanner infoBanner, @NonNull RecyclerView listReyclerView,
      @NonNull ActionButton newObservationButton, @NonNull TextView observationDescription,
      @NonNull TextView observationName, @NonNull TextView observationPatient,
      @NonNull PotentialView potentialView, @NonNull LinearLayout sumContainerLayout,
      @NonNull TextView todaySum, @NonNull Toolbar toolbar, @NonNull TextView yesterdaySum) {
    this.rootView = rootView;
    this.dayBeforeYesterdaySum = dayBeforeYesterdaySum;
    this.dayBeforeYesterdayTitle = dayBeforeYesterdayTitle;
    this.infoBanner = infoBanner;
    this.listReyclerView = listReyclerView;
    this.newObservationButton = newObservationButton;
    this.observationDescription = observationDescription;
    this.observationName = observationName;
    this.observationPatient = observationPatient;
    this.potentialView = potentialView;
    this.sumContainerLayout = sumContainerLayout;
    this.todaySum = todaySum;
    this.toolbar = toolbar;
    this.yesterdaySum = yesterdaySum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObservationItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than parent,
    // while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_observation_item_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObservationItemListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, which leaves id on the
    // view that was absent. Example: if info_banner is missing, the two TextViews before it are
    // found, id ends at R.id.info_banner, and the error names that id.
    missingId: {
      id = R.id.day_before_yesterday_sum;
      // findChildViewById returns null when no view under rootView carries the id. The result is
      // cast to the declared variable type, so a view of another class with this id fails with a
      // ClassCastException instead of the missing-view error.
      TextView dayBeforeYesterdaySum = ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeYesterdaySum == null) {
        break missingId;
      }

      id = R.id.day_before_yesterday_title;
      TextView dayBeforeYesterdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayBeforeYesterdayTitle == null) {
        break missingId;
      }

      id = R.id.info_banner;
      InfoBanner infoBanner = ViewBindings.findChildViewById(rootView, id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.list_reycler_view;
      RecyclerView listReyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listReyclerView == null) {
        break missingId;
      }

      id = R.id.new_observation_button;
      ActionButton newObservationButton = ViewBindings.findChildViewById(rootView, id);
      if (newObservationButton == null) {
        break missingId;
      }

      id = R.id.observation_description;
      TextView observationDescription = ViewBindings.findChildViewById(rootView, id);
      if (observationDescription == null) {
        break missingId;
      }

      id = R.id.observation_name;
      TextView observationName = ViewBindings.findChildViewById(rootView, id);
      if (observationName == null) {
        break missingId;
      }

      id = R.id.observation_patient;
      TextView observationPatient = ViewBindings.findChildViewById(rootView, id);
      if (observationPatient == null) {
        break missingId;
      }

      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.sum_container_layout;
      LinearLayout sumContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (sumContainerLayout == null) {
        break missingId;
      }

      id = R.id.today_sum;
      TextView todaySum = ViewBindings.findChildViewById(rootView, id);
      if (todaySum == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yesterday_sum;
      TextView yesterdaySum = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySum == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root that holds all thirteen
      // ids fails here with a ClassCastException.
      return new FragmentObservationItemListBinding((LinearLayout) rootView, dayBeforeYesterdaySum,
          dayBeforeYesterdayTitle, infoBanner, listReyclerView, newObservationButton,
          observationDescription, observationName, observationPatient, potentialView,
          sumContainerLayout, todaySum, toolbar, yesterdaySum);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
