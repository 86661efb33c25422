/*
 * Builds the navigation directions for actions started from the user profile screen. The
 * delegation list and about routes use ActionOnlyNavDirections and carry no arguments. The
 * change-PIN route wraps a nullable reset token and a pop-up destination id in a private data
 * class, which packs both into a new Bundle each time arguments is read. The global actions pass
 * their arguments unchanged to MobileNavigationDirections, so callers can reach every route from
 * this one class.
 */
package com.jalrinex.mcss2.ui.userprofile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to get directions.
 */
class UserProfileFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with an equal token and pop-up id compare equal.
   */
  private data class ActionNavigationUserprofileToChangePinDialogFragment(
    val resetToken: ResetPasswordToken?,
    val popUpToWhenDone: Int = R.id.changePinDialogFragment
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_navigation_userprofile_to_changePinDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The token type is checked by reflection on every read, and Parcelable is tried before
      // Serializable. A null token is stored as null in either branch.
      if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
        result.putParcelable("resetToken", this.resetToken as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
        result.putSerializable("resetToken", this.resetToken as Serializable?)
      } else {
        // Reached only if ResetPasswordToken implements neither interface, so the error appears
        // when arguments is read, not when the directions are built.
        throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A receiver must look up the keys "resetToken" and "popUpToWhenDone" by exactly these
      // names.
      result.putInt("popUpToWhenDone", this.popUpToWhenDone)
      return result
    }
  }

  companion object {
    fun actionNavigationUserprofileToDelegationListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_userprofile_to_delegationListFragment)

    fun actionNavigationUserprofileToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_userprofile_to_aboutFragment)

    /**
     * If popUpToWhenDone is left out, it defaults to the change-PIN dialog's own destination id.
     */
    fun actionNavigationUserprofileToChangePinDialogFragment(
      resetToken: ResetPasswordToken?,
      popUpToWhenDone: Int = R.id.changePinDialogFragment
    ): NavDirections = ActionNavigationUserprofileToChangePinDialogFragment(
        resetToken,
        popUpToWhenDone)

    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef?
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
          providerData,
          finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
