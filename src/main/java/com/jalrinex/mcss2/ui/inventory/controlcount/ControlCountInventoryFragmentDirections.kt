/*
 * Offers four navigation actions for the control-count inventory screen, each forwarding its
 * arguments unchanged to the function of the same name in MobileNavigationDirections and returning
 * that NavDirections. A nullable finderRef is passed through as given. The private constructor
 * leaves the companion functions as the only way to use the class, so no instances exist.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.MobileNavigationDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

public class ControlCountInventoryFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    public fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    public fun
        actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData,
        finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    public fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
