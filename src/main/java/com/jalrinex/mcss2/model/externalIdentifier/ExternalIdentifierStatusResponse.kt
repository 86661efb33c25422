/*
 * Status results for an external identifier: linkable, matched to a patient, unauthorized, or no
 * provider; callers branch on the sealed subtype.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import com.jalrinex.mcss2.model.patient.Patient

sealed class ExternalIdentifierStatusResponse {

    data class CanLink(
        val externalProviderId: String,
        val externalIdentifierValue: String
    ) : ExternalIdentifierStatusResponse()

    data class PatientFound(val patient: Patient) : ExternalIdentifierStatusResponse()

    data object Unauthorized : ExternalIdentifierStatusResponse()

    data object NoProviderFound : ExternalIdentifierStatusResponse()
}
