/*
 * Builds the navigation directions that lead away from the person-number login screen. One action
 * carries an account and an optional passcode in a Bundle, two carry only action ids, and the four
 * global ones are passed through to NavigationLoginDirections unchanged.
 */
package com.jalrinex.mcss2.ui.login.passcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef
import java.io.Serializable

class LoginPersonNrFragmentDirections private constructor() {
  
  companion object {
    fun actionNavigationLoginPersonnrToLoginPasswordFragment(
      account: Account,
      passcode: String?
    ): NavDirections = ActionNavigationLoginPersonnrToLoginPasswordFragment(account, passcode)

    fun actionNavigationLoginPersonnrToForgotCodeFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_login_personnr_to_forgotCodeFragment)

    fun actionNavigationLoginPersonnrToAboutFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_navigation_login_personnr_to_aboutFragment)

    fun actionGlobalNavigationLogin(): NavDirections =
      NavigationLoginDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
      NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
      NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
      NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }

  /**
   * Directions to the passcode screen; as a data class, two instances with equal account and
   * passcode compare equal.
   */
  private data class ActionNavigationLoginPersonnrToLoginPasswordFragment(
    val account: Account,
    val passcode: String?
  ) : NavDirections {
    override val actionId = R.id.action_navigation_login_personnr_to_loginPasswordFragment

    /**
     * Builds a new Bundle on every read, so changes made to one returned Bundle do not carry over
     * to later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Chooses the Bundle method from Account's type at run time, and if Account were both,
        // Parcelable wins because it is checked first.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          // Reached only when Account is neither Parcelable nor Serializable, so reading the
          // arguments fails instead of leaving out the account.
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null passcode is stored under this key as null.
        result.putString("passcode", this.passcode)
        return result
      }
  }
}
