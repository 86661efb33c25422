/*
 * Delegation lifecycle states, serialized as the lowercase strings in each SerialName rather than
 * the constant names.
 */
package com.jalrinex.mcss2.model.delegation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DelegationStatus {
  @SerialName("pending")
  PENDING,

  @SerialName("active")
  ACTIVE,

  @SerialName("expiring")
  EXPIRING,

  @SerialName("expired")
  EXPIRED
}
