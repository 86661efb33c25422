/*
 * Lists the global navigation actions reachable from the observation detail screen. Each one
 * returns the NavDirections that MobileNavigationDirections builds from the same arguments. The
 * private constructor leaves the companion functions as the only way in.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail

import androidx.navigation.NavDirections

import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class ObservationDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed through unchanged.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
            ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
