/*
 * Builds the navigation actions that can be taken from the change-passcode dialog. One action is
 * local to the dialog, and the global ones delegate to MobileNavigationDirections with the same
 * parameters. Each call returns a new NavDirections that the caller passes to a NavController.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class ChangePasscodeDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Carries no arguments, only the action id for leaving the dialog once the change is finished.
     */
    fun actionChangePinDialogFragmentDone(): NavDirections =
        ActionOnlyNavDirections(R.id.action_change_pin_dialog_fragment_done)

    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
