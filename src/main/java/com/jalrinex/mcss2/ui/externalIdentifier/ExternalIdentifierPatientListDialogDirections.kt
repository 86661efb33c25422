/*
 * Builds the NavDirections used to leave the external-identifier patient list dialog. Two local
 * actions go to the patient profile and patient settings screens, and each packs its PatientRef
 * into a Bundle under "patientRef". The remaining global actions forward unchanged to
 * NavigationExternalIdentifierDirections. The private constructor and the private action classes
 * mean callers get instances only through the companion factory functions, typed as NavDirections.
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

class ExternalIdentifierPatientListDialogDirections private constructor() {
  /**
   * As a data class, two instances with equal patientRef compare equal; actionId selects the
   * navigation action.
   */
  private data class ActionNavigationIdentifierPatientListToPatientProfile(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_identifier_patient_list_to_patient_profile

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The write is chosen by what the PatientRef class implements, not the instance: Parcelable
      // first, then Serializable. If it implements neither, reading arguments throws
      // UnsupportedOperationException, at navigation time rather than at construction.
      if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putParcelable("patientRef", this.patientRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putSerializable("patientRef", this.patientRef as Serializable)
      } else {
        throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Packs patientRef exactly as the profile action does and differs only in actionId.
   */
  private data class ActionNavigationIdentifierPatientListToPatientSettings(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_identifier_patient_list_to_patient_settings

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putParcelable("patientRef", this.patientRef as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
        result.putSerializable("patientRef", this.patientRef as Serializable)
      } else {
        throw UnsupportedOperationException(PatientRef::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionNavigationIdentifierPatientListToPatientProfile(patientRef: PatientRef):
        NavDirections = ActionNavigationIdentifierPatientListToPatientProfile(patientRef)

    fun actionNavigationIdentifierPatientListToPatientSettings(patientRef: PatientRef):
        NavDirections = ActionNavigationIdentifierPatientListToPatientSettings(patientRef)

    /**
     * This and the following factories only delegate, so their action ids and argument keys are
     * whatever NavigationExternalIdentifierDirections produces.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationExternalIdentifierDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        NavigationExternalIdentifierDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed through unchanged alongside providerData.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        NavigationExternalIdentifierDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        NavigationExternalIdentifierDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
