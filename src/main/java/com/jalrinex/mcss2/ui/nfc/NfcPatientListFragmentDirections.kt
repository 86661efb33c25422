/*
 * Exposes the navigation actions available from the NFC patient list screen as NavDirections
 * factories. Each one delegates to the global action of the same name in
 * MobileNavigationDirections and passes its arguments through unchanged. The private constructor
 * leaves the companion functions as the only entry point.
 */
package com.jalrinex.mcss2.ui.nfc

import androidx.navigation.NavDirections

import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class NfcPatientListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()


    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is forwarded as is.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(
        providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?
    ): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
