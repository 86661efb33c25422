/*
 * Records which account performed which kind of change and when; the JSON field names differ from
 * the Kotlin property names.
 */
package com.jalrinex.mcss2.model.observation

import android.os.Parcelable
import com.jalrinex.mcss2.model.account.AccountIdentity
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Provenance(
  val version: Int,
  val activity: ProvenanceActivity,
  @SerialName("recorded_at")
  @Contextual
  val _recordedAt: LocalDateTime,
  @SerialName("who") val recordedBy: AccountIdentity
) : Parcelable {
  /**
   * The stored time has no zone, so it is read as Stockholm local time and given that zone's
   * offset, e.g. +02:00 in summer.
   */
  val recordedAt: OffsetDateTime get() = _recordedAt.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
}
