/*
 * Serializable login credentials where id and personal_identity_number are nullable but password
 * is required; id depends on a contextually registered UUID serializer.
 */
package com.jalrinex.mcss2.model

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalLoginCredentials(
    @Contextual val id: UUID?,
    @SerialName("personal_identity_number") val personalIdentityNumber: String?,
    val password: String
)
