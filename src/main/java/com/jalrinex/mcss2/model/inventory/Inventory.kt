package com.jalrinex.mcss2.model.inventory

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * An inventory with its current value and the changes made to it.
 */
@Serializable
data class Inventory(
    /**
     * An internal id of the [Inventory].
     */
    @Contextual
    val id: UUID,
    /**
     * An exact value of the [Inventory].
     */
    val value: Double,
    /**
     * An reason as to why current [value] has changed.
     */
    val reasons: List<String>,
    /**
     * An exact amount from the [reasons] to the current value of the [Inventory].
     */
    val amounts: List<Double>,
    /**
     * An optional unit that does not need to be determined.
     */
    val unit: String? = null
)
