/*
 * Builds the navigation actions that leave the forgot-passcode screen. One action of its own
 * carries the entered email to the code-sent screen as a Bundle argument. The other functions
 * forward to NavigationLoginDirections, so the login graph's global actions can be reached from
 * this directions object. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class ForgotPasscodeFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same email compare equal. Every read of arguments
   * builds a new Bundle that holds the email under the key "email".
   */
  private data class ActionForgotCodeFragmentToCodeSentFragment(
    val email: String
  ) : NavDirections {
    override val actionId = R.id.action_forgotCodeFragment_to_codeSentFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  companion object {
    fun actionForgotCodeFragmentToCodeSentFragment(email: String): NavDirections =
        ActionForgotCodeFragmentToCodeSentFragment(email)

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()

    /**
     * This has no declared return type, so it returns whatever type NavigationLoginDirections
     * gives back.
     */
    fun actionGlobalNavigationNfcPatientList(tagId: String) =
        NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef?
    ): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
            finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
