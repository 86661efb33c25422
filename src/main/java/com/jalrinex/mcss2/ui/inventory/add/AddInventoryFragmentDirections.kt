/*
 * Exposes to AddInventoryFragment the app-wide navigation actions, so callers can navigate from
 * this screen without naming MobileNavigationDirections. Each function passes its arguments
 * through unchanged and returns the NavDirections it gets back.
 */
package com.jalrinex.mcss2.ui.inventory.add

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class AddInventoryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
