/*
 * Supplies the navigation directions available from the enrollment fragment. Two local actions are
 * built directly from resource ids with no arguments, while four global actions delegate to
 * NavigationLoginDirections and forward their arguments unchanged.
 */
package com.jalrinex.mcss2.ui.registration

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalrinex.mcss2.NavigationLoginDirections
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class RegistrationEnrollFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with no argument bundle.
     */
    fun actionRegistrationLocationFragmentToLoginPickerFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_registrationLocationFragment_to_loginPickerFragment)
    }

    fun actionRegistrationLocationFragmentToLocationPickerFragment(): NavDirections {
      return ActionOnlyNavDirections(R.id.action_registrationLocationFragment_to_locationPickerFragment)
    }

    fun actionGlobalNavigationLogin(): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationLogin()
    }

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationNfcPatientList(tagId)
    }

    /**
     * A null finderRef is passed through as is.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData, finderRef)
    }

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections {
      return NavigationLoginDirections.actionGlobalNavigationPatientProfile(patientRef)
    }
  }
}
