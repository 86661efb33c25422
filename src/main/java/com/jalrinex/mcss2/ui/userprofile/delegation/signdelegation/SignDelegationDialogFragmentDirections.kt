/*
 * Exposes the app-wide navigation actions from MobileNavigationDirections for the sign-delegation
 * dialog. Each function passes its arguments unchanged and returns the NavDirections built there,
 * so destinations and argument rules live only in MobileNavigationDirections. The private
 * constructor leaves the companion functions as the only way in.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class SignDelegationDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is forwarded as is, while providerData is required.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
