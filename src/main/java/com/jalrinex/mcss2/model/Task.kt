/*
 * Task models one scheduled task decoded from server JSON. The raw schedule, interval and
 * last-completion values carry no offset and are kept private. Public getters attach
 * DateHelper.stockholmZoneId on each read and return OffsetDateTime values. The start, end,
 * status, need-based flag and activity check are all derived from these converted values and the
 * raw lists.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.article.Article
import com.jalrinex.mcss2.model.inventory.Inventory
import com.jalrinex.mcss2.model.signtask.DeviationContactRequest
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.serializers.IgnoreOffsetLocalDateTimeSerializer
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.HashMap
import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Task(
    @Contextual val sequence_id: UUID,
    val description: String? = null,
    val permissions: List<String>,
    @SerialName("status_items") val statusItems: List<StatusItem>,
    val contacts: HashMap<String, DeviationContactRequest>,
    val article: Article? = null,
    val inventory: Inventory? = null,
    @SerialName("deviation_confirmed_by") val deviationConfirmedBy: String? = null,
    @Contextual val id: UUID,
    val category: String? = null,
    @SerialName("supporting_info") val supportingInfo: List<SupportingInfo>? = null,
    @SerialName("type") private val _type: List<TaskType>,
    val name: String,
    @SerialName("date_time_scheduled")
    @Serializable(with = IgnoreOffsetLocalDateTimeSerializer::class)
    private val _scheduledDateTime: LocalDateTime,
    @SerialName("date_time_interval")
    private val _dateTimeInterval: List<@Serializable(with = IgnoreOffsetLocalDateTimeSerializer::class) LocalDateTime?>? = null,
    val statuses: List<String>,
    val completed: CompletedTaskDetails? = null,
    @SerialName("last_completion") private val _lastCompletedAt: String? = null,
    val dosage: Dosage? = null,
    @SerialName("active") val sequenceIsActive: Boolean
) {
    /**
     * The offset is computed for this particular date, so it follows Stockholm's summer or winter
     * time rather than a fixed offset.
     */
    val scheduledDateTime: OffsetDateTime
        get() = _scheduledDateTime.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()

    val dateTimeInterval: List<OffsetDateTime?>?
        get() = _dateTimeInterval?.map {
            it?.atZone(DateHelper.stockholmZoneId)?.toOffsetDateTime()
        }

    // The server sends the minimum date when the task has never been completed
    val lastCompletedAt: OffsetDateTime?
        get() {
            // A null value and the sentinel string both yield null; any other text is parsed as an
            // ISO local date-time, and a malformed string makes the getter throw.
            if (_lastCompletedAt == null || _lastCompletedAt == "0001-01-01T00:00:00") {
                return null
            }
            return LocalDateTime.parse(_lastCompletedAt)
                .atZone(DateHelper.stockholmZoneId)
                .toOffsetDateTime()
        }

    /**
     * Falls back to scheduledDateTime when the interval is null or empty, or when its first
     * element is null.
     */
    val startDate: OffsetDateTime
        get() = dateTimeInterval?.firstOrNull() ?: scheduledDateTime

    /**
     * Reads the second element, so a one-element interval gives scheduledDateTime as the end, not
     * that single element.
     */
    val endDate: OffsetDateTime
        get() = dateTimeInterval?.getOrNull(1) ?: scheduledDateTime

    val status: TaskStatus
        get() = when {
            // The "delayed" status outranks the completed details unless "completed" is also
            // listed. For example, ["delayed", "completed"] with completed null gives SCHEDULED.
            statuses.contains("delayed") && !statuses.contains("completed") -> TaskStatus.DELAYED
            completed != null -> TaskStatus.COMPLETED
            else -> TaskStatus.SCHEDULED
        }

    /**
     * Only the first type entry is checked; an empty list gives false.
     */
    val isNeedBased: Boolean get() =
        _type.firstOrNull() == TaskType.NEEDBASED

    /**
     * Both the first and last interval entries must be non-null; for a one-element list they are
     * the same instant.
     */
    fun isActive(now: OffsetDateTime) =
        dateTimeInterval?.firstOrNull() !== null
                && dateTimeInterval?.lastOrNull() != null
                && DateHelper.isWithinInterval(now, dateTimeInterval!!.first()!!, dateTimeInterval!!.last()!!)
}
