/*
 * Serializable request body for creating an observation; every field defaults to null, and two
 * properties use snake_case JSON keys.
 */
package com.jalrinex.mcss2.model.observation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ObservationCreateModel(
  val value: String? = null,
  @SerialName("absent_data_reason")
  val absentReason: AbsentReason? = null,
  val comment: String? = null,
  val components: List<ObservationItemComponent>? = null,
  @SerialName("performed_at")
  val performedAt: String? = null,
)
