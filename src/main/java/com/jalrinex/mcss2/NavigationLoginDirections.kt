/*
 * Gives the login graph the same four global actions by delegating every call to
 * MobileNavigationDirections, which builds the NavDirections and its argument Bundle. Nothing is
 * added or checked here, and each signature has to match the function it forwards to.
 */
package com.jalrinex.mcss2

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

/**
 * The private constructor leaves only the companion functions for callers to use.
 */
class NavigationLoginDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
            finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
