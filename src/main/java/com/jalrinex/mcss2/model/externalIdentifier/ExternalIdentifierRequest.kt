/*
 * Request variants for creating, finding and removing external identifiers; because the class is
 * sealed, a when over them can be exhaustive.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import java.util.UUID

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
sealed class ExternalIdentifierRequest {

    /**
     * Serializes only value and external_identifier_provider_id; patientId is transient, so
     * encoding omits it and decoding leaves it null.
     */
    @Serializable
    data class Create(
        @Transient val patientId: UUID? = null,
        @SerialName("value")
        val identifierValue: String,
        @SerialName("external_identifier_provider_id")
        val externalProviderIdentity: String
    ) : ExternalIdentifierRequest()

    data class Find(
        val taxonID:String = "00000000-0000-0000-0000-000000000000",
        val externalProviderId: String,
        val externalIdentifierValue: String,
        val providerType: String
    ) : ExternalIdentifierRequest()

    data class Remove(
        val patientId: UUID,
        val identifier: String
    ) : ExternalIdentifierRequest()
}
