/*
 * Serializable payload with a required value string and an optional comment that defaults to null.
 */
package com.jalrinex.mcss2.model.observation

import kotlinx.serialization.Serializable

@Serializable
class CreateTenaObservation(
  val value: String,
  val comment: String? = null
)
