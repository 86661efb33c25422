/*
 * Serializable record carrying one status identifier, read from and written to the JSON key
 * status_id.
 */
package com.jalrinex.mcss2.model.signtask

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnsignableTask(
    @SerialName("status_id")
    val statusId: String
)
