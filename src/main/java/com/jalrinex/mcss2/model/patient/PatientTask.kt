/*
 * A patient task decoded by kotlinx.serialization, with snake_case JSON keys mapped through
 * @SerialName and the scheduled times read by IgnoreOffsetLocalDateTimeSerializer. The raw
 * last_completion string stays private, and the public lastCompletedAt property turns it into an
 * OffsetDateTime anchored to DateHelper.stockholmZoneId, re-parsing it on every access.
 */
package com.jalrinex.mcss2.model.patient

import com.jalrinex.mcss2.model.CompletedTaskDetails
import com.jalrinex.mcss2.model.Dosage
import com.jalrinex.mcss2.model.TaskType
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.serializers.IgnoreOffsetLocalDateTimeSerializer
import java.time.LocalDateTime
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PatientTask(
    val id: String,
    val category: String,
    val type: List<TaskType>,
    val name: String,
    @SerialName("date_time_scheduled") @Serializable(with = IgnoreOffsetLocalDateTimeSerializer::class) val dateTimeScheduled: LocalDateTime? = null,
    @SerialName("date_time_interval") val dateInterval: List<@Serializable(with = IgnoreOffsetLocalDateTimeSerializer::class) LocalDateTime>? = null,
    val statuses: List<String>? = null,
    val dosage: Dosage? = null,
    val completed: CompletedTaskDetails? = null,
    @SerialName("last_completion") private val _lastCompletedAt: String? = null,
    @SerialName("active") val sequenceIsActive: Boolean,
) {
    // The minimum date value is sent when the task has never been completed.
    val lastCompletedAt: OffsetDateTime?
        get() {
            // Only an exact match of this sentinel string is treated as "never completed", so a
            // minimum date in any other form goes on to parsing.
            return if (_lastCompletedAt == null || _lastCompletedAt == "0001-01-01T00:00:00") {
                null
            } else {
                // LocalDateTime.parse expects an ISO local date-time with no offset and throws
                // DateTimeParseException otherwise; the zone then supplies the offset.
                LocalDateTime.parse(_lastCompletedAt).atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
            }
        }

}
