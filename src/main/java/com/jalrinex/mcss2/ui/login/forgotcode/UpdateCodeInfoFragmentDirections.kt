/*
 * Builds the NavDirections objects that UpdateCodeInfoFragment passes to a navigation controller,
 * and keeps no state. The companion's factories work in one of three ways: they wrap a fixed
 * action id, build a private data class that packs a reset token and a pop-up target into a
 * Bundle, or forward to NavigationLoginDirections for global actions shared with other login
 * screens. Each call returns a new directions object. The token's Bundle form is chosen only when
 * arguments is read.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class UpdateCodeInfoFragmentDirections private constructor() {
  /**
   * Because this is a data class, two instances with an equal token and pop-up id compare equal,
   * and actionId is the same for every instance.
   */
  private data class ActionNavigationMustChangePinToChangePinDialogFragment(
          val resetToken: ResetPasswordToken?,
          val popUpToWhenDone: Int = R.id.changePinDialogFragment
  ) : NavDirections {
    override val actionId: Int =
            R.id.action_navigation_must_change_pin_to_changePinDialogFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The token type is checked by reflection each time arguments is read. Parcelable wins if
      // both interfaces apply, and a null token is stored as a null entry under "resetToken"
      // either way.
      if (Parcelable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
        result.putParcelable("resetToken", this.resetToken as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ResetPasswordToken::class.java)) {
        result.putSerializable("resetToken", this.resetToken as Serializable?)
      } else {
        // This is reached only if ResetPasswordToken implements neither interface, so the failure
        // shows when arguments is read, not when the directions are built.
        throw UnsupportedOperationException(ResetPasswordToken::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The value is stored even at its default, so the destination always finds a popUpToWhenDone
      // entry.
      result.putInt("popUpToWhenDone", this.popUpToWhenDone)
      return result
    }
  }

  companion object {
    /**
     * Callers that omit popUpToWhenDone get R.id.changePinDialogFragment.
     */
    fun actionNavigationMustChangePinToChangePinDialogFragment(
            resetToken: ResetPasswordToken?,
            popUpToWhenDone: Int = R.id.changePinDialogFragment
    ): NavDirections {
      return ActionNavigationMustChangePinToChangePinDialogFragment(resetToken, popUpToWhenDone)
    }

    /**
     * This action carries no arguments, so an ActionOnlyNavDirections holding just the action id
     * is enough.
     */
    fun actionNeedUpdateCodeFragmentToNavigationLoginPersonnr():
            NavDirections {
      return ActionOnlyNavDirections(R.id.action_needUpdateCodeFragment_to_navigation_login_personnr)
    }

    /**
     * These global actions forward to NavigationLoginDirections unchanged, so this fragment reuses
     * them with the same arguments.
     */
    fun actionGlobalNavigationLogin(): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationLogin()
    }

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)
    }

    fun actionGlobalNavigationExternalIdentifierFindPatient(
            providerData: ExternalIdentifierIntentData,
            finderRef: FinderRef?
    ): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                providerData, finderRef)
    }

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
  }
}
