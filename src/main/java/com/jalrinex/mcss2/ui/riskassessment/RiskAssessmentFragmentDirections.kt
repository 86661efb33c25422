/*
 * Exposes the navigation actions reachable from the risk assessment screen. Each one forwards its
 * arguments unchanged to the matching global action in MobileNavigationDirections and returns the
 * NavDirections built there. The private constructor leaves the companion functions as the only
 * entry points.
 */
package com.jalrinex.mcss2.ui.riskassessment

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class RiskAssessmentFragmentDirections private constructor() {
    companion object {
        fun actionGlobalNavigationLogin(): NavDirections {
            return MobileNavigationDirections.actionGlobalNavigationLogin()
        }

        fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections {
            return MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)
        }

        /**
         * finderRef may be null and is passed through as is, while providerData is required.
         */
        fun actionGlobalNavigationExternalIdentifierFindPatient(
            providerData: ExternalIdentifierIntentData,
            finderRef: FinderRef?
        ): NavDirections {
            return MobileNavigationDirections
                    .actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)
        }

        fun actionGlobalNavigationPatientProfile(
            patientRef: PatientRef
        ): NavDirections {
            return MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
        }
    }
}
