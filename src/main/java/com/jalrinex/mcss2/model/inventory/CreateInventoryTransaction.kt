/*
 * Holds the input for a new inventory transaction: an operation, an optional description and a
 * BigDecimal value.
 */
package com.jalrinex.mcss2.model.inventory

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The description defaults to null, so input may omit it; the value needs a contextual BigDecimal
 * serializer.
 */
@Serializable
data class CreateInventoryTransaction(
    val operation: InventoryTransaction.Operation,
    val description: String? = null,
    @Contextual
    val value: BigDecimal,
)
