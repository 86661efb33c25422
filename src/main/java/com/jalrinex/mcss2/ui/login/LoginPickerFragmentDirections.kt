/*
 * Supplies the NavDirections the login picker screen can use. Three are local actions identified
 * only by their action ids. Four are global actions passed straight to NavigationLoginDirections
 * with their arguments. The private constructor means the companion functions are the only way in.
 */
package com.jalrinex.mcss2.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class LoginPickerFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries the action id with an empty argument bundle, so these three
     * target screens receive no arguments.
     */
    fun actionNavigationLoginPickerToLoginPassword(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_picker_to_login_password)

    fun actionNavigationLoginPickerToLoginOauth(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_picker_to_login_oauth)

    fun actionNavigationLoginPickerToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_login_picker_to_welcome)

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null, and both values are forwarded unchanged.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
            finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
