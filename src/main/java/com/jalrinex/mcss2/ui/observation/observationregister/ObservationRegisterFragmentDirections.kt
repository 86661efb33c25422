/*
 * Exposes four app-wide navigation actions to the observation register screen by forwarding each
 * call, with its arguments unchanged, to MobileNavigationDirections, so the destinations and
 * argument bundles are defined there. The private constructor leaves the companion functions as
 * the only way in.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class ObservationRegisterFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed through as given.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
