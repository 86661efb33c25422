package com.jalrinex.mcss2.model.signtask

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Part of Sign Task
 */
@Serializable
data class Withdrawal(
    @Contextual
    val withdrawalId: UUID = UUID.randomUUID(),
    @SerialName("inventory_id")
    val inventoryId: String,
    val amount: Double,
    val reason: String,
    val unit: String,
    @SerialName("sequence_id")
    val sequenceId: String,
    val type: String
)
