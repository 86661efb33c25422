/*
 * Serializable body keyed userId, new_password and token; userId needs a contextual UUID
 * serializer from the Json module.
 */
package com.jalrinex.mcss2.model.account

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest (
    @Contextual
    val userId : UUID,
    @SerialName("new_password")
    val newPassword : String,
    val token : String
)
