/*
 * Supplies the navigation targets reachable from the onboarding dialog. One local action goes to
 * the patient list and carries the provider id and identifier value. The global actions simply
 * forward to NavigationExternalIdentifierDirections, so the dialog can reach login, NFC patient
 * list, find patient and patient profile through one entry point.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import android.os.Bundle
import androidx.navigation.NavDirections

import com.jalrinex.mcss2.NavigationExternalIdentifierDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef

/**
 * The private constructor means nothing can instantiate this class, and all access goes through
 * the companion.
 */
class ExternalIdentifierOnboardingDialogDirections private constructor() {
  /**
   * Kept private so callers see it only as NavDirections. Being a data class gives it value
   * equality on its two arguments.
   */
  private data class ActionNavigationExternalIdentifierOnboardingToPatientList(
    val providerId: String,
    val identifierValue: String
  ) : NavDirections {
    override val actionId: Int =
            R.id.action_navigation_external_identifier_onboarding_to_patient_list

    /**
     * Builds a new Bundle on every access, holding only providerId and identifierValue. The
     * display name is not passed on.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("providerId", this.providerId)
      result.putString("identifierValue", this.identifierValue)
      return result
    }
  }

  companion object {
    fun actionNavigationExternalIdentifierOnboardingToPatientList(
      providerId: String,
      identifierValue: String
    ): NavDirections =
            ActionNavigationExternalIdentifierOnboardingToPatientList(providerId, identifierValue)

    fun actionGlobalNavigationLogin(): NavDirections = NavigationExternalIdentifierDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
            NavigationExternalIdentifierDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
            NavigationExternalIdentifierDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
            NavigationExternalIdentifierDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
