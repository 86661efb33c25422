/*
 * Serializable dosage: a unit string plus its numeric values, read from snake_case JSON keys.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Dosage(
    @SerialName("dosage_unit")
    val dosageUnit: String,
    @SerialName("dosage_values")
    val value: List<Double>
)
