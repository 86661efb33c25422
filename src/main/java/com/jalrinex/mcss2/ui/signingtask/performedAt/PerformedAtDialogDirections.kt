/*
 * Lists the navigation actions the performed-at dialog can take. One local action closes the
 * dialog through an action id with no arguments. The four global actions pass their arguments
 * unchanged to MobileNavigationDirections.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class PerformedAtDialogDirections private constructor() {
	companion object {
		fun actionNavigationPerformedAtDone(): NavDirections = ActionOnlyNavDirections(R.id.action_navigation_performed_at_done)

		fun actionGlobalNavigationLogin(): NavDirections = MobileNavigationDirections.actionGlobalNavigationLogin()

		fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections = MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

		/**
		 * finderRef defaults to null, so callers may pass only providerData.
		 */
		fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef? = null): NavDirections = MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)

		fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections = MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
	}
}
