/*
 * Serializable entry pairing a required numeric value with an optional description that defaults
 * to null.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class InventoryItem(
    val description: String? = null,
    val value: Double
)
