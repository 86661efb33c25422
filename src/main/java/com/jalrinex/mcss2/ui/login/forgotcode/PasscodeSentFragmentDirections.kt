/*
 * Supplies the navigation actions from the code-sent screen. One argument-free action leads to the
 * personal-number login graph; it is wrapped in ActionOnlyNavDirections, so it sends no Bundle
 * arguments. The other functions pass through to NavigationLoginDirections for the global
 * login-graph actions. The private constructor leaves the companion functions as the only entry
 * points.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class PasscodeSentFragmentDirections private constructor() {
  companion object {
    fun actionCodeSentFragmentToNavigationLoginPersonnr(): NavDirections =
        ActionOnlyNavDirections(R.id.action_codeSentFragment_to_navigation_login_personnr)

    fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()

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
