/*
 * Builds navigation actions for the delegation list screen: one local action to the delegation
 * detail screen that carries a delegation UUID, plus global actions forwarded unchanged to
 * MobileNavigationDirections. The constructor is private, so callers use only the companion
 * factory functions. Each returned NavDirections gives the navigation controller an action id and
 * an argument Bundle.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable
import java.util.UUID

class DelegationListFragmentDirections private constructor() {
  /**
   * A data class, so two actions with the same delegationId compare equal; its actionId is always
   * the list-to-detail action.
   */
  private data class ActionDelegationListFragmentToDelegationDetailFragment(
    val delegationId: UUID
  ) : NavDirections {
    override val actionId: Int = R.id.action_delegation_list_fragment_to_delegationDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // java.util.UUID implements Serializable but not Parcelable, so this check fails and the
        // putSerializable branch stores the id; the exception is reached only for a type that
        // implements neither.
        if (Parcelable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putParcelable("delegationId", this.delegationId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UUID::class.java)) {
          result.putSerializable("delegationId", this.delegationId as Serializable)
        } else {
          throw UnsupportedOperationException(UUID::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionDelegationListFragmentToDelegationDetailFragment(delegationId: UUID):
        NavDirections = ActionDelegationListFragmentToDelegationDetailFragment(delegationId)

    /**
     * The global actions below add no logic and delegate directly to MobileNavigationDirections,
     * so their ids and arguments are defined there.
     */
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String):
        NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun
        actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?):
        NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
