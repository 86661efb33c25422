/*
 * Exposes the global navigation actions to the timeline filter dialog. Each function forwards its
 * arguments unchanged to the matching MobileNavigationDirections function and returns that
 * NavDirections, so the dialog defines no actions of its own here.
 */
package com.jalrinex.mcss2.ui.timeline

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

/**
 * The private constructor stops any instance from being created; callers use the companion
 * functions by name.
 */
class TimelineFilterDialogDirections private constructor() {
    companion object {
        fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationNfcPatientList(tagId: String):
                NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

        /**
         * A null finderRef is passed through as is; handling null is left to
         * MobileNavigationDirections.
         */
        fun actionGlobalNavigationExternalIdentifierFindPatient(
            providerData: ExternalIdentifierIntentData,
            finderRef: FinderRef?
        ): NavDirections =
                MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(
                providerData,finderRef)

        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef):
                NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
}
