/*
 * Navigation directions available from the patient list screen. Because the constructor is
 * private, the companion object is the only way to get them. It builds the profile action, which
 * carries a PatientRef. It also returns an argument-free action for the org node picker and
 * forwards the global actions to MobileNavigationDirections. The profile action puts its
 * PatientRef into a Bundle under the "patientRef" key whenever arguments is read.
 */
package com.jalrinex.mcss2.ui.patientlist

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class PatientListFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal patientRef values compare equal.
   */
  private data class ActionNavigationPatientlistToPatientProfile(
    val patientRef: PatientRef
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_patientlist_to_patientProfile

    /**
     * A getter, so a new Bundle is built on every access.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both is stored as Parcelable. If
      // PatientRef implements neither, reading arguments throws UnsupportedOperationException.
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

  companion object {
    fun actionNavigationPatientlistToPatientProfile(patientRef: PatientRef): NavDirections =
        ActionNavigationPatientlistToPatientProfile(patientRef)

    /**
     * This action needs no arguments, so only the action id is wrapped.
     */
    fun actionNavigationPatientlistToNavigationOrgNodePicker(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_patientlist_to_navigation_org_node_picker)

    /**
     * The global actions are repeated here so callers on this screen can use this one class.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
