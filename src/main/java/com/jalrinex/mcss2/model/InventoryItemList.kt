/*
 * Wraps a serializable list of InventoryItem values under the JSON key entities.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class InventoryItemList(
    val entities: List<InventoryItem>
)
