/*
 * Offers the four global actions under this graph's own class name. Each function forwards its
 * arguments unchanged to MobileNavigationDirections. The action ids, Bundle keys and the
 * Parcelable or Serializable choice therefore all come from there, and a change made there applies
 * here too.
 */
package com.jalrinex.mcss2

import androidx.navigation.NavDirections
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierIntentData
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.externalIdentifier.FinderRef

class NavigationExternalIdentifierDirections private constructor() {
  companion object {
    fun actionGlobalNavigationLogin(): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationLogin()

    fun actionGlobalNavigationNfcPatientList(tagId: String): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationNfcPatientList(tagId)

    /**
     * finderRef may be null and is passed through as it is.
     */
    fun actionGlobalNavigationExternalIdentifierFindPatient(providerData: ExternalIdentifierIntentData, finderRef: FinderRef?): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationExternalIdentifierFindPatient(providerData,
            finderRef)

    fun actionGlobalNavigationPatientProfile(patientRef: PatientRef): NavDirections =
        MobileNavigationDirections.actionGlobalNavigationPatientProfile(patientRef)
  }
}
