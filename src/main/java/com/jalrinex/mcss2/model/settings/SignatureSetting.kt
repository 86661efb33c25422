/*
 * Holds signature options decoded from PascalCase JSON keys. Every field has a default, so absent
 * keys decode as disabled or null. The time span stays an unparsed string.
 */
package com.jalrinex.mcss2.model.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignatureSetting(
  @SerialName("IsPerformedAtEnabled")
  val isPerformedAtEnabled: Boolean = false,
  @SerialName("MaxNowToPerformedAtTimeSpan")
  val maxNowToPerformedAtTimeSpan: String? = null,
  @SerialName("IsNonActionCommentEnabled")
  val isNonActionCommentEnabled: Boolean = false,
)
