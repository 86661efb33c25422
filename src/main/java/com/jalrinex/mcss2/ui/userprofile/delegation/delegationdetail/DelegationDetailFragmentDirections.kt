/*
 * Builds the NavDirections used to leave the delegation detail screen: one local action carries a
 * Delegation to the signing screen in its argument Bundle, and the global actions forward to
 * MobileNavigationDirections unchanged. Callers only use the companion functions, since the
 * private constructor blocks instances and the local action's data class is private. The Bundle is
 * rebuilt each time arguments is read.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.delegation.Delegation
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class DelegationDetailFragmentDirections private constructor() {
  private data class ActionDelegationDetailFragmentToSignDelegationFragment(
    val delegation: Delegation
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_delegationDetailFragment_to_signDelegationFragment

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage type is picked at runtime, and Parcelable is checked first, so a type that
        // implements both is stored as Parcelable. If Delegation is neither, the exception is
        // thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(Delegation::class.java)) {
          // The key "delegation" must match the argument name the destination reads.
          result.putParcelable("delegation", this.delegation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Delegation::class.java)) {
          result.putSerializable("delegation", this.delegation as Serializable)
        } else {
          throw UnsupportedOperationException(Delegation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public fun actionDelegationDetailFragmentToSignDelegationFragment(delegation: Delegation):
        NavDirections = ActionDelegationDetailFragmentToSignDelegationFragment(delegation)

    public fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    public fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed through as is.
     */
    public fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    public fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
