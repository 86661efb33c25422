/*
 * Status of an observation item, serialized under the lowercase name each SerialName gives.
 */
package com.jalrinex.mcss2.model.observation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObservationItemStatus {
    @SerialName("cancelled") CANCELLED,
    @SerialName("final") FINAL,
    @SerialName("amended") AMENDED,
    @SerialName("corrected") CORRECTED
}
