/*
 * Supplies the location picker with global navigation actions to login, the NFC patient list,
 * external-identifier patient search and a patient profile, each returning the NavDirections that
 * NavigationLoginDirections builds from the same arguments.
 */
package com.jalrinex.mcss2.ui.location

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class BackStackLocationPickerFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationLogin(): NavDirections = NavigationLoginDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections = NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

        /**
         * The finderRef may be null and is forwarded unchanged alongside providerData.
         */
        fun actionGlobalNavigationExternalIdentifierFindPatient(
            providerData: ExternalIdentifierIntentData,
            finderRef: FinderRef?,
        ): NavDirections = NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(
            providerData, finderRef)

        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections = NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
}
