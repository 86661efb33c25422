/*
 * Builds the NavDirections for every navigation leaving the patient finder dialog, each pairing an
 * R.id action with an arguments Bundle. Three private data classes cover the dialog's own actions.
 * The global-action functions delegate to NavigationExternalIdentifierDirections, so callers reach
 * every exit through this one companion. Because the directions are data classes, two instances
 * with equal arguments compare equal.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationExternalIdentifierDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and all use goes through the
 * companion.
 */
class PatientFinderDialogDirections private constructor() {
  /**
   * The Bundle keys match the property names, and the onboarding destination must read these exact
   * keys.
   */
  private data class ActionNavigationPatientFinderToExternalIdentifierOnboarding(
    val providerId: String,
    val identifierValue: String,
    val providerDisplayName: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_patient_finder_to_external_identifier_onboarding

    /**
     * The getter builds a fresh Bundle on each access, so changing the returned Bundle does not
     * affect the direction.
     */
    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        result.putString("providerId", this.providerId)
        result.putString("identifierValue", this.identifierValue)
        result.putString("providerDisplayName", this.providerDisplayName)
        return result
      }
  }

  private data class ActionNavigationPatientFinderToPatientProfile(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_patient_finder_to_patient_profile

    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        // The type check runs only when arguments is read, so a PatientRef that is neither
        // Parcelable nor Serializable fails at navigation time, not when the direction is created.
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putParcelable("patientRef", this.patientRef as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putSerializable("patientRef", this.patientRef as Serializable)
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * It matches the profile action in everything except the action id.
   */
  private data class ActionNavigationPatientFinderToPatientSettings(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_patient_finder_to_patient_settings

    override val arguments: Bundle
      @Suppress("CHECKRESULT")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putParcelable("patientRef", this.patientRef as Parcelable)
        } else if(Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putSerializable("patientRef", this.patientRef as Serializable)
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is NavDirections, so callers never see the private classes.
     */
    fun actionNavigationPatientFinderToExternalIdentifierOnboarding(
      providerId: String,
      identifierValue: String,
      providerDisplayName: String
    ): NavDirections = ActionNavigationPatientFinderToExternalIdentifierOnboarding(providerId, identifierValue, providerDisplayName)

    fun actionNavigationPatientFinderToPatientProfile(patientRef: PatientRef): NavDirections =
        ActionNavigationPatientFinderToPatientProfile(patientRef)

    fun actionNavigationPatientFinderToPatientSettings(patientRef: PatientRef): NavDirections
        = ActionNavigationPatientFinderToPatientSettings(patientRef)

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationExternalIdentifierDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        NavigationExternalIdentifierDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null here, matching the nullable field in PatientFinderDialogArgs.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef?
    ): NavDirections = NavigationExternalIdentifierDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData = providerData, finderRef = finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections
        = NavigationExternalIdentifierDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
