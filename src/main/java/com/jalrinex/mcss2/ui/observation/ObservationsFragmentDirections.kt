/*
 * Builds the NavDirections for leaving the observations screen. There is one local action to the
 * observation items screen, which carries a patient UUID and an Observation. The other factories
 * pass straight through to the global actions in MobileNavigationDirections. Because the
 * constructor and the action class are private, callers can get directions only through the
 * companion factories. Each read of the action's arguments builds a new Bundle keyed "patientId"
 * and "observation".
 */
package com.jalrinex.mcss2.ui.observation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable
import java.util.UUID

class ObservationsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal patientId and observation compare equal.
   */
  private data class ActionObservationsFragmentToObservationItemsFragment(
    val patientId: UUID,
    val observation: Observation
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_observationsFragment_to_observationItemsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // UUID implements Serializable but not Parcelable, so the putSerializable branch is the
        // one taken.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("patientId", this.patientId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("patientId", this.patientId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // If Observation implements neither interface, the exception is thrown when arguments is
        // read during navigation, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
          result.putParcelable("observation", this.observation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Observation::class.java)) {
          result.putSerializable("observation", this.observation as Serializable)
        } else {
          throw UnsupportedOperationException(Observation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionObservationsFragmentToObservationItemsFragment(
      patientId: UUID,
      observation: Observation
    ): NavDirections =
        ActionObservationsFragmentToObservationItemsFragment(patientId, observation)

    /**
     * Lets this screen reach the login, NFC patient list, external identifier finder and patient
     * profile destinations through its own directions class.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is forwarded unchanged.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef?
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
          providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
