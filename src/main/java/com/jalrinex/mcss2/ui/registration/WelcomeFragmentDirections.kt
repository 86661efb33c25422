/*
 * Builds the NavDirections for each navigation action that leaves the welcome screen. Actions
 * without arguments wrap an action id in ActionOnlyNavDirections. The login action carries an
 * optional configuration id in a Bundle, and the global actions delegate to
 * NavigationLoginDirections. The private constructor leaves the companion factories as the only
 * way in.
 */
package com.jalrinex.mcss2.ui.registration

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionWelcomeFragmentToProfileSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_profile_select)

    /**
     * configurationId defaults to null; WelcomeFragment calls this factory without it.
     */
    fun actionWelcomeFragmentToRegistrationLoginFragment(
      configurationId: String? = null
    ): NavDirections =
        ActionWelcomeFragmentToRegistrationLoginFragment(configurationId)

    fun actionWelcomeFragmentToRegistrationLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_registrationLocationFragment)

    fun actionWelcomeFragmentToNavigationLoginPicker(): NavDirections =
        ActionOnlyNavDirections(R.id.action_welcomeFragment_to_navigation_login_picker)

    fun actionGlobalNavigationLogin(
    ): NavDirections = NavigationLoginDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(
      tagId: String
    ): NavDirections = NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(
      providerData: ExternalIdentifierIntentData,
      finderRef: FinderRef? = null
    ): NavDirections = NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(
      patientRef: PatientRef
    ): NavDirections = NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }

  private data class ActionWelcomeFragmentToRegistrationLoginFragment(
    val configurationId: String?
  ) : NavDirections {
    override val arguments: Bundle
      get() {
      // Builds a fresh Bundle on every read and writes the key even when configurationId is null,
      // so the destination receives an explicit null under "configurationId".
      val result = Bundle()
      result.putString("configurationId", this.configurationId)
      return result
    }

    override val actionId: Int = R.id.action_welcomeFragment_to_registrationLoginFragment
  }
}
