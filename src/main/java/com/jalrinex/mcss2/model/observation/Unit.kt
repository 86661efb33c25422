/*
 * Measurement units; UNKNOWN has no SerialName, so it serializes as "UNKNOWN".
 */
package com.jalrinex.mcss2.model.observation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Unit {
  @SerialName("ml")
  ML,

  UNKNOWN
}
