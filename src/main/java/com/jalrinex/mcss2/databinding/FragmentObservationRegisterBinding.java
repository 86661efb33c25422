/*
 * Exposes the views of the fragment_observation_register layout as thirty typed final fields. Both
 * inflate overloads inflate that layout and hand its root to bind. bind looks up every required
 * child by id in a fixed order and constructs the binding only when all thirty are found. The
 * first absent child ends the search with a NullPointerException naming its id, so a caller gets
 * either a fully bound object or an exception, never a partial one. The root must be a
 * LinearLayout, which bind casts it to.
 */
package com.jalrinex.mcss2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrinex.mcss2.R;
import com.jalrinex.mcss2.ui.common.AbsentReasonComponent;
import com.jalrinex.mcss2.ui.common.InputDecimalNumberComponent;
import com.jalrinex.mcss2.ui.common.PotentialView;
import com.jalrinex.mcss2.ui.observation.observationregister.AbbeyPainScaleComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.BloodPressureComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.BristolComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.ButtonSelectIntComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.ButtonSelectStringComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.IntNumberComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.PerformedAtComponent;
import com.jalrinex.mcss2.ui.observation.observationregister.TenaComponent;
import com.jalrinex.mcss2.ui.signingtask.ConfirmButton;

/**
 * Holds references only and sets no view state, so any setup of these components is left to the
 * code that uses the binding.
 */
public final class FragmentObservationRegisterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbbeyPainScaleComponent abbeyPainScaleComponent;

  /**
   * Typed as LinearLayout, so if the view with absent_reason_card becomes another class, bind
   * fails with a ClassCastException when it runs, not when the code compiles.
   */
  @NonNull
  public final LinearLayout absentReasonCard;

  @NonNull
  public final AbsentReasonComponent absentReasonComponent;

  @NonNull
  public final TextView absentSectionTitle;

  @NonNull
  public final BloodPressureComponent bloodPressureComponent;

  @NonNull
  public final BristolComponent bristolComponent;

  @NonNull
  public final ButtonSelectIntComponent buttonSelectIntComponent;

  @NonNull
  public final ButtonSelectStringComponent buttonSelectStringComponent;

  @NonNull
  public final InputDecimalNumberComponent inputDecimalNumberComponent;

  @NonNull
  public final IntNumberComponent intNumberComponent;

  @NonNull
  public final TextView observationDesc;

  @NonNull
  public final TextView observationPatient;

  @NonNull
  public final TextView observationTitle;

  @NonNull
  public final TextView observationUnit;

  @NonNull
  public final TextView observationValue;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final PerformedAtComponent performedAtComponent;

  @NonNull
  public final LinearLayout performedAtContainer;

  @NonNull
  public final TextView performedAtSectionTitle;

  @NonNull
  public final TextView performedAtSubtitle;

  @NonNull
  public final TextView performedAtTitle;

  @NonNull
  public final PotentialView potentialView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConfirmButton signButton;

  @NonNull
  public final LinearLayout signCard;

  @NonNull
  public final TextView signSectionTitle;

  @NonNull
  public final TextView signee;

  @NonNull
  public final TenaComponent tenaComponent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView valueSectionTitle;

  /**
   * Private, so instances come only from bind. Its 31 parameters must stay in the same order as
   * the call that builds the binding. Thirteen of them are TextViews and four are LinearLayouts,
   * counting the root, so a swapped pair still compiles but binds the wrong view to a field.
   */
  private FragmentObservationRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AbbeyPainScaleComponent abbeyPainScaleComponent,
      @NonNull LinearLayout absentReasonCard,
      @NonNull AbsentReasonComponent absentReasonComponent,
      @NonNull TextView absentSectionTitle, @NonNull BloodPressureComponent bloodPressureComponent,
      @NonNull BristolComponent bristolComponent,
      @NonNull ButtonSelectIntComponent buttonSelectIntComponent,
      @NonNull ButtonSelectStringComponent buttonSelectStringComponent,
      @NonNull InputDecimalNumberComponent inputDecimalNumberComponent,
      @NonNull IntNumberComponent intNumberComponent, @NonNull TextView observationDesc,
      @NonNull TextView observationPatient, @NonNull TextView observationTitle,
      @NonNull TextView observationUnit, @NonNull TextView observationValue,
      @NonNull TextView patientName, @NonNull PerformedAtComponent performedAtComponent,
      @NonNull LinearLayout performedAtContainer, @NonNull TextView performedAtSectionTitle,
      @NonNull TextView performedAtSubtitle, @NonNull TextView performedAtTitle,
      @NonNull PotentialView potentialView, @NonNull ScrollView scrollView,
      @NonNull ConfirmButton signButton, @NonNull LinearLayout signCard,
      @NonNull TextView signSectionTitle, @NonNull TextView signee,
      @NonNull TenaComponent tenaComponent, @NonNull Toolbar toolbar,
      @NonNull TextView valueSectionTitle) {
    this.rootView = rootView;
    this.abbeyPainScaleComponent = abbeyPainScaleComponent;
    this.absentReasonCard = absentReasonCard;
    this.absentReasonComponent = absentReasonComponent;
    this.absentSectionTitle = absentSectionTitle;
    this.bloodPressureComponent = bloodPressureComponent;
    this.bristolComponent = bristolComponent;
    this.buttonSelectIntComponent = buttonSelectIntComponent;
    this.buttonSelectStringComponent = buttonSelectStringComponent;
    this.inputDecimalNumberComponent = inputDecimalNumberComponent;
    this.intNumberComponent = intNumberComponent;
    this.observationDesc = observationDesc;
    this.observationPatient = observationPatient;
    this.observationTitle = observationTitle;
    this.observationUnit = observationUnit;
    this.observationValue = observationValue;
    this.patientName = patientName;
    this.performedAtComponent = performedAtComponent;
    this.performedAtContainer = performedAtContainer;
    this.performedAtSectionTitle = performedAtSectionTitle;
    this.performedAtSubtitle = performedAtSubtitle;
    this.performedAtTitle = performedAtTitle;
    this.potentialView = potentialView;
    this.scrollView = scrollView;
    this.signButton = signButton;
    this.signCard = signCard;
    this.signSectionTitle = signSectionTitle;
    this.signee = signee;
    this.tenaComponent = tenaComponent;
    this.toolbar = toolbar;
    this.valueSectionTitle = valueSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind was given, so it is the view tree the fields belong to.
    return rootView;
  }

  @NonNull
  public static FragmentObservationRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no layout params are made for the root, so its layout_ attributes are
    // dropped until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObservationRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root and not parent, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_observation_register, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws a NullPointerException here, so callers who ask to
      // attach must supply a parent.
      parent.addView(root);
    }
    // Routing the inflated root through bind keeps one lookup path for both freshly inflated views
    // and existing ones.
    return bind(root);
  }

  @NonNull
  public static FragmentObservationRegisterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error below.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id left on the
    // missing view. Example: if both tena_component and toolbar are absent, tena_component is
    // checked first, so the error names only that id, and toolbar is reported only after that is
    // fixed.
    missingId: {
      // Lookups run in alphabetical order of their id names, and this order decides which id is
      // reported when several are missing.
      id = R.id.abbey_pain_scale_component;
      // The generic result is cast to AbbeyPainScaleComponent at this assignment, so a view of
      // another class with this id throws a ClassCastException rather than reaching the
      // missing-view error.
      AbbeyPainScaleComponent abbeyPainScaleComponent = ViewBindings.findChildViewById(rootView, id);
      if (abbeyPainScaleComponent == null) {
        break missingId;
      }

      id = R.id.absent_reason_card;
      LinearLayout absentReasonCard = ViewBindings.findChildViewById(rootView, id);
      if (absentReasonCard == null) {
        break missingId;
      }

      // This lookup is made separately from the absent_reason_card one; bind does not check that
      // one sits inside the other, only that both are somewhere under rootView.
      id = R.id.absent_reason_component;
      AbsentReasonComponent absentReasonComponent = ViewBindings.findChildViewById(rootView, id);
      if (absentReasonComponent == null) {
        break missingId;
      }

      id = R.id.absent_section_title;
      TextView absentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (absentSectionTitle == null) {
        break missingId;
      }

      id = R.id.blood_pressure_component;
      BloodPressureComponent bloodPressureComponent = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureComponent == null) {
        break missingId;
      }

      id = R.id.bristol_component;
      BristolComponent bristolComponent = ViewBindings.findChildViewById(rootView, id);
      if (bristolComponent == null) {
        break missingId;
      }

      id = R.id.button_select_int_component;
      ButtonSelectIntComponent buttonSelectIntComponent = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectIntComponent == null) {
        break missingId;
      }

      id = R.id.button_select_string_component;
      ButtonSelectStringComponent buttonSelectStringComponent = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectStringComponent == null) {
        break missingId;
      }

      id = R.id.input_decimal_number_component;
      InputDecimalNumberComponent inputDecimalNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (inputDecimalNumberComponent == null) {
        break missingId;
      }

      id = R.id.int_number_component;
      IntNumberComponent intNumberComponent = ViewBindings.findChildViewById(rootView, id);
      if (intNumberComponent == null) {
        break missingId;
      }

      id = R.id.observation_desc;
      TextView observationDesc = ViewBindings.findChildViewById(rootView, id);
      if (observationDesc == null) {
        break missingId;
      }

      id = R.id.observation_patient;
      TextView observationPatient = ViewBindings.findChildViewById(rootView, id);
      if (observationPatient == null) {
        break missingId;
      }

      id = R.id.observation_title;
      TextView observationTitle = ViewBindings.findChildViewById(rootView, id);
      if (observationTitle == null) {
        break missingId;
      }

      id = R.id.observation_unit;
      TextView observationUnit = ViewBindings.findChildViewById(rootView, id);
      if (observationUnit == null) {
        break missingId;
      }

      id = R.id.observation_value;
      TextView observationValue = ViewBindings.findChildViewById(rootView, id);
      if (observationValue == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      // As with the absent-reason views, performed_at_component and performed_at_container are
      // each found on their own, with no check of how they nest.
      id = R.id.performed_at_component;
      PerformedAtComponent performedAtComponent = ViewBindings.findChildViewById(rootView, id);
      if (performedAtComponent == null) {
        break missingId;
      }

      id = R.id.performed_at_container;
      LinearLayout performedAtContainer = ViewBindings.findChildViewById(rootView, id);
      if (performedAtContainer == null) {
        break missingId;
      }

      id = R.id.performed_at_section_title;
      TextView performedAtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (performedAtSectionTitle == null) {
        break missingId;
      }

      id = R.id.performed_at_subtitle;
      TextView performedAtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (performedAtSubtitle == null) {
        break missingId;
      }

      id = R.id.performed_at_title;
      TextView performedAtTitle = ViewBindings.findChildViewById(rootView, id);
      if (performedAtTitle == null) {
        break missingId;
      }

      // R.id.potential_view is the same constant the other bindings look up. Ids are app-wide, so
      // within this tree the lookup takes the first view found with it.
      id = R.id.potential_view;
      PotentialView potentialView = ViewBindings.findChildViewById(rootView, id);
      if (potentialView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // bind checks only that a view with sign_button exists and can be cast to ConfirmButton; it
      // adds no listener to it.
      id = R.id.sign_button;
      ConfirmButton signButton = ViewBindings.findChildViewById(rootView, id);
      if (signButton == null) {
        break missingId;
      }

      id = R.id.sign_card;
      LinearLayout signCard = ViewBindings.findChildViewById(rootView, id);
      if (signCard == null) {
        break missingId;
      }

      id = R.id.sign_section_title;
      TextView signSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (signSectionTitle == null) {
        break missingId;
      }

      id = R.id.signee;
      TextView signee = ViewBindings.findChildViewById(rootView, id);
      if (signee == null) {
        break missingId;
      }

      id = R.id.tena_component;
      TenaComponent tenaComponent = ViewBindings.findChildViewById(rootView, id);
      if (tenaComponent == null) {
        break missingId;
      }

      // The view must be androidx.appcompat.widget.Toolbar; a platform android.widget.Toolbar with
      // this id fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.value_section_title;
      TextView valueSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (valueSectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root class that holds all thirty
      // ids fails here with a ClassCastException.
      return new FragmentObservationRegisterBinding((LinearLayout) rootView,
          abbeyPainScaleComponent, absentReasonCard, absentReasonComponent, absentSectionTitle,
          bloodPressureComponent, bristolComponent, buttonSelectIntComponent,
          buttonSelectStringComponent, inputDecimalNumberComponent, intNumberComponent,
          observationDesc, observationPatient, observationTitle, observationUnit, observationValue,
          patientName, performedAtComponent, performedAtContainer, performedAtSectionTitle,
          performedAtSubtitle, performedAtTitle, potentialView, scrollView, signButton, signCard,
          signSectionTitle, signee, tenaComponent, toolbar, valueSectionTitle);
    }
    // Reached only through a break, so id names exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means the constructor never receives a null argument, which is what the
    // @NonNull fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
