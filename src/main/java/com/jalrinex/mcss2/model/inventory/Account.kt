/*
 * Carries an account's UUID id and full name, serialized under the key full_name.
 */
package com.jalrinex.mcss2.model.inventory

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding or encoding the id needs a UUID serializer registered as contextual in the format's
 * module.
 */
@Serializable
data class Account(
    @Contextual
    val id: UUID,
    @SerialName("full_name")
    val fullName: String,
)
