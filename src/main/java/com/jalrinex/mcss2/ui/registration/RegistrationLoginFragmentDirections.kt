/*
 * Supplies the navigation actions available from the registration login screen as NavDirections
 * objects; the private constructor means it only works through its companion. One action leads to
 * the registration location screen. The others pass their arguments unchanged to
 * NavigationLoginDirections, so their action ids and argument handling are defined there.
 */
package com.jalrinex.mcss2.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

public class RegistrationLoginFragmentDirections private constructor() {
  public companion object {
    /**
     * ActionOnlyNavDirections carries only the action id with empty arguments, so the location
     * screen gets no data from this call.
     */
    public fun actionRegistrationFragmentToRegistrationLocationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_registrationFragment_to_registrationLocationFragment)

    public fun actionGlobalNavigationLogin(): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationLogin()

    public fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)

    public fun actionGlobalNavigationExternalIdentifierFindPatient(providerData:
        ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
        finderRef)

    public fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
