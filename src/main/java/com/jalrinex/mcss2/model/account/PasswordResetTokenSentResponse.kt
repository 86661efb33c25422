/*
 * Serializable body with one account UUID under the JSON key account_id; its serializer must come
 * from the Json module at runtime.
 */
package com.jalrinex.mcss2.model.account

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetTokenSentResponse(
    @SerialName("account_id")
    @Contextual
    val accountId: UUID
)
