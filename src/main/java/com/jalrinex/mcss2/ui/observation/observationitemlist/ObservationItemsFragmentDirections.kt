/*
 * Builds the navigation requests that leave the observation item list, either to one of the
 * app-wide destinations or to the observation register and detail screens. The two private data
 * classes hold the arguments and turn them into a Bundle only when the navigation library reads
 * arguments. The companion factories are the only way callers get these requests, typed as plain
 * NavDirections. Global actions are handed straight to MobileNavigationDirections.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist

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

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this class is made.
 */
class ObservationItemsFragmentDirections private constructor() {
  /**
   * As a data class, two requests with equal observation and patientId compare equal and hash
   * alike.
   */
  private data class ActionObservationItemsFragmentToObservationRegisterFragment(val observation:Observation, val patientId:UUID) : NavDirections {
    override val actionId: Int = R.id.action_observationItemsFragment_to_observationRegisterFragment

    /**
     * The getter makes a new Bundle on every read, so changes to one returned Bundle don't carry
     * into the next read.
     */
    @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared class, not the runtime object, and Parcelable wins when
      // both apply. java.util.UUID implements Serializable but not Parcelable, so patientId always
      // takes the putSerializable branch.
      if (Parcelable::class.java.isAssignableFrom(Observation::class.java)) {
        result.putParcelable("observation", this.observation as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Observation::class.java)) {
        result.putSerializable("observation", this.observation as Serializable)
      } else {
        // The failure shows up only when arguments is read, not when the request is built through
        // the companion factory.
        throw UnsupportedOperationException(Observation::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("patientId", this.patientId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * The argument order differs from the register action: patientId comes first here and
   * observation comes last, so callers must match this order.
   */
  private data class ActionObservationItemsFragmentToObservationDetailFragment(val patientId:UUID,
      val observationItemId:UUID, val observation:Observation) : NavDirections {
    override val actionId: Int = R.id.action_observationItemsFragment_to_observationDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS") override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("patientId", this.patientId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("patientId", this.patientId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // observationItemId goes through the same type check as patientId but is stored under its
      // own key, so both UUIDs sit side by side in the Bundle.
      if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putParcelable("observationItemId", this.observationItemId as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
        result.putSerializable("observationItemId", this.observationItemId as Serializable)
      } else {
        throw UnsupportedOperationException(UUID::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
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
    /**
     * Each global factory returns whatever MobileNavigationDirections builds, so its action id and
     * argument keys are set there, not in this class.
     */
    fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId:String):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed on unchanged.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef:FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)

    /**
     * Callers see only NavDirections, and the concrete class stays private.
     */
    fun actionObservationItemsFragmentToObservationRegisterFragment(observation:Observation,
        patientId:UUID): NavDirections = ActionObservationItemsFragmentToObservationRegisterFragment(observation, patientId)

    fun actionObservationItemsFragmentToObservationDetailFragment(patientId:UUID,
        observationItemId:UUID, observation:Observation): NavDirections =
            ActionObservationItemsFragmentToObservationDetailFragment(patientId,observationItemId, observation)
  }
}
