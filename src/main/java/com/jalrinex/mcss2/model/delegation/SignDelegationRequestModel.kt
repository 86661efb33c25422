/*
 * Serializable request of id, version and content; the UUID needs a contextual serializer
 * registered at runtime.
 */
package com.jalrinex.mcss2.model.delegation

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SignDelegationRequestModel(
    @Contextual
    val id: UUID,
    val version: Int,
    val content: String
)
