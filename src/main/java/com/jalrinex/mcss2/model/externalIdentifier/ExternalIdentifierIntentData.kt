/*
 * Carries a patient ID, provider type and path in Parcelable form; the navigation target is
 * recomputed from the path on every read.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExternalIdentifierIntentData(
    val patientId: String,
    val providerType: String,
    val path: String,
): Parcelable {

    val patientNavigation: PatientNavigation?
        get() = PatientNavigation.fromPath(path)

}
