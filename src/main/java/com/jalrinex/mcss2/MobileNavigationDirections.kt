/*
 * Builds NavDirections for four global navigation actions, each pairing a destination action id
 * with its arguments. Callers go through the companion factories. The private data classes keep
 * the typed arguments and pack them into a Bundle only when the arguments property is read. The
 * login action takes no arguments, so it reuses ActionOnlyNavDirections. The other three actions
 * store each argument under a fixed string key, and the declared class of the argument decides
 * whether it is stored as Parcelable or Serializable.
 */
package com.jalrinex.mcss2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; every entry point is a companion
 * function.
 */
class MobileNavigationDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_navigation_login)

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        ActionGlobalNavigationNfcPatientList(tagId)

    /**
     * A null finderRef is still written to the Bundle under its key, as a null value rather than
     * being left out.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        ActionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        ActionGlobalNavigationPatientProfile(patientRef)
  }

  /**
   * As a data class, two of these directions with the same tagId compare equal.
   */
  private data class ActionGlobalNavigationNfcPatientList(
    val tagId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_navigation_nfc_patient_list

    /**
     * Each read builds a new Bundle, so editing a returned Bundle never changes what later reads
     * return.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("tagId", this.tagId)
        return result
      }
  }

  private data class ActionGlobalNavigationExternalIdentifierFindPatient(
    val providerData: ExternalIdentifierIntentData,
    val finderRef: FinderRef?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_navigation_external_identifier_find_patient

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable is checked first, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
          result.putParcelable("providerData", this.providerData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExternalIdentifierIntentData::class.java)) {
          result.putSerializable("providerData", this.providerData as Serializable)
        } else {
          // Java enums implement Serializable, so an enum type takes the branch above and never
          // reaches this throw.
          throw UnsupportedOperationException(ExternalIdentifierIntentData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(FinderRef::class.java)) {
          // The nullable cast lets a null finderRef through as null instead of failing.
          result.putParcelable("finderRef", this.finderRef as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FinderRef::class.java)) {
          result.putSerializable("finderRef", this.finderRef as Serializable?)
        } else {
          throw UnsupportedOperationException(FinderRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionGlobalNavigationPatientProfile(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_navigation_patient_profile

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putParcelable("patientRef", this.patientRef as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientRef::class.java)) {
          result.putSerializable("patientRef", this.patientRef as Serializable)
        } else {
          throw UnsupportedOperationException(PatientRef::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
