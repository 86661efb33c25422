/*
 * Exposes, for the article detail screen, the global navigation actions from
 * MobileNavigationDirections. Each function passes its arguments through unchanged and returns the
 * NavDirections it gets back. The private constructor leaves the companion functions as the only
 * way to use it.
 */
package com.jalrinex.mcss2.ui.articlelist.articledetail

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class ArticleDetailFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

        fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)

        fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

        /**
         * finderRef is nullable and is forwarded as is, null included.
         */
        fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
                finderRef: FinderRef?): NavDirections = MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
                finderRef)
    }
}
