/*
 * Holds a delegation record that kotlinx.serialization decodes from snake_case JSON keys and
 * Android passes between components as a Parcelable. UUID and LocalDateTime fields are
 * @Contextual, so the Json instance needs serializers registered for them. Start and end are kept
 * as zone-less local times and are converted to offsets only when read.
 */
package com.jalrinex.mcss2.model.delegation

import android.os.Parcelable
import com.jalrinex.mcss2.model.account.AccountIdentity
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.utils.DateHelper
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Delegation(
    @Contextual val id: UUID,
    val name: String,
    @SerialName("start_date") @Contextual val startDateTime: LocalDateTime,
    @SerialName("end_date") @Contextual val endDateTime: LocalDateTime,
    val status: DelegationStatus,
    @SerialName("created_by") val createdBy: AccountIdentity,
    @SerialName("valid_for_patients") val validForPatients: List<Patient>,
    @SerialName("valid_for_address") val validForLocation: NursingAddress,
    @SerialName("signed_document") val signedDocument: SignedDocument
) : Parcelable {
    /**
     * Recomputed on every read. The offset comes from the zone's rules at that local time, so
     * start and end can get different offsets.
     */
    val startOffsetDateTime: OffsetDateTime
        get() = startDateTime.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
    val endOffsetDateTime: OffsetDateTime
        get() = endDateTime.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
}
