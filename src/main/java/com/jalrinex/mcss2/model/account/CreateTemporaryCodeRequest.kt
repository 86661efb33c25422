package com.jalrinex.mcss2.model.account

import java.util.UUID

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A [CreateTemporaryCodeRequest] can be used to create a new temporary code.
 *
 * @property userId The `userId`.
 *
 */
@Serializable
data class CreateTemporaryCodeRequest(
  @SerialName("account_id")
  @Contextual val userId: UUID
)
