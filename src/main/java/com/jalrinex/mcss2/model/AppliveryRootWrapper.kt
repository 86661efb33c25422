/*
 * Serializable wrapper that nests an AppliveryData value under a single data field.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class AppliveryRootWrapper (
    val data: AppliveryData
)
