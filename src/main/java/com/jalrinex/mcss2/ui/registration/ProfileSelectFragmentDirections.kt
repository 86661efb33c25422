/*
 * Supplies the navigation actions that lead away from the profile selection screen, each returned
 * as a NavDirections value for a navigation controller. The class cannot be instantiated, so
 * callers use only the companion functions. Global actions are passed through to
 * NavigationLoginDirections, and two local actions carry only an action id. Only the
 * login-fragment action has an argument, which is packed into a Bundle when the arguments are
 * read.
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

class ProfileSelectFragmentDirections private constructor() {
  companion object {
    /**
     * A null configurationId is still accepted and is stored under its key in the arguments.
     */
    fun actionProfileSelectFragmentToRegistrationLoginFragment(configurationId: String?): NavDirections = ActionProfileSelectFragmentToRegistrationLoginFragment(configurationId)

    /**
     * Needs no arguments, so ActionOnlyNavDirections wraps just the action id.
     */
    fun actionProfileSelectFragmentToRegistrationLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSelectFragment_to_registrationLocationFragment)

    fun actionProfileSelectFragmentToNavigationLoginPicker(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileSelectFragment_to_navigation_login_picker)

    /**
     * The global actions delegate to NavigationLoginDirections, so these calls return the same
     * directions that class builds.
     */
    fun actionGlobalNavigationLogin(): NavDirections = NavigationLoginDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?): NavDirections = NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }

  /**
   * Being a data class, two instances with the same configurationId compare equal.
   */
  private data class ActionProfileSelectFragmentToRegistrationLoginFragment(
    val configurationId: String?
  ) : NavDirections {
    override val actionId: Int = R.id.action_profileSelectFragment_to_registrationLoginFragment

    /**
     * Builds a new Bundle on every read, so changes to a returned Bundle are not seen by later
     * reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("configurationId", this.configurationId)
      return result
    }
  }
}
