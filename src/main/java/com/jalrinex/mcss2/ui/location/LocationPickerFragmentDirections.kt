/*
 * Provides the location picker screen's navigation actions, each of which builds its NavDirections
 * by passing its arguments unchanged to the matching global action in MobileNavigationDirections.
 * The private constructor means callers can only use the companion functions, never an instance.
 */
package com.jalrinex.mcss2.ui.location

import androidx.navigation.NavDirections

import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class LocationPickerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed through as it is, while providerData is required.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections = MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
