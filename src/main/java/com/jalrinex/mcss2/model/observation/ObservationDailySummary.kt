/*
 * Holds one day's summarized observation value and unit; the LocalDateTime date needs a contextual
 * serializer registered in the Json configuration.
 */
package com.jalrinex.mcss2.model.observation

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ObservationDailySummary(

  @Contextual
  val date: LocalDateTime,

  val value: Int? = null,

  @SerialName("unit")
  private val _unit: Unit? = null
) {
  /**
   * Falls back to UNKNOWN when the unit key is missing or null.
   */
  val unit: Unit
    get() = _unit ?: Unit.UNKNOWN
}
