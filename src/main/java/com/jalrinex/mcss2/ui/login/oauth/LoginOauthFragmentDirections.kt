/*
 * Supplies NavDirections for LoginOauthFragment and keeps no state. One argument-free action to
 * the about screen is wrapped in ActionOnlyNavDirections. The global login actions forward their
 * arguments unchanged to NavigationLoginDirections, and each call returns a fresh directions
 * object.
 */
package com.jalrinex.mcss2.ui.login.oauth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class LoginOauthFragmentDirections private constructor() {
  companion object {
    /**
     * No arguments travel with this action, so its arguments Bundle is empty.
     */
    fun actionNavigationLoginOauthToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_oauth_to_aboutFragment)

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()

    /**
     * tagId is passed through here without any checks.
     */
    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
      NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null but providerData may not, and both are forwarded in the same order.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(
        providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?
    ): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
