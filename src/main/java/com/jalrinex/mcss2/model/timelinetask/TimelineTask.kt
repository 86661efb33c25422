/*
 * Holds one scheduled timeline task that is read through kotlinx serialization and passed between
 * Android components as a Parcelable. The three timestamps are stored as LocalDateTime. They are
 * exposed as OffsetDateTime by resolving them in DateHelper.stockholmZoneId on every read, so
 * activity checks compare zoned instants. writeToParcel and CREATOR.createFromParcel are a matched
 * pair. They write and read the fields in the same fixed order, with a count before the settings
 * list and a 0/1 marker before the optional completion details. Any field that is added or
 * reordered must change both sides together.
 */
package com.jalrinex.mcss2.model.timelinetask

import android.os.Parcel
import android.os.Parcelable
import com.jalrinex.mcss2.model.CompletedTaskDetails
import com.jalrinex.mcss2.model.TaskType
import com.jalrinex.mcss2.model.TimelinePatient
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.serializers.IgnoreOffsetLocalDateTimeSerializer
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The underscored properties hold raw wall-clock times, which the getters below turn into zoned
 * values.
 */
@Serializable
public data class TimelineTask public constructor(

  @SerialName("date_time_scheduled")
  @Serializable(IgnoreOffsetLocalDateTimeSerializer::class)
  public val _dateTimeScheduled: LocalDateTime,

  @SerialName("date_time_start")
  @Serializable(IgnoreOffsetLocalDateTimeSerializer::class)
  public val _dateTimeStart: LocalDateTime,

  @SerialName("date_time_end")
  @Serializable(IgnoreOffsetLocalDateTimeSerializer::class)
  public val _dateTimeEnd: LocalDateTime,

  @SerialName("is_all_day")
  public val isAllDay: Boolean,

  @SerialName("has_incomplete_tasks")
  public val hasIncompleteTasks: Boolean,

  public val categories: List<String>,

  @SerialName("schedule_settings")
  public val scheduleSettings: List<ScheduledSetting>,

  @SerialName("patient")
  public val timelinePatient: TimelinePatient,

  @Contextual
  public val sequence: UUID,

  @SerialName("type_id")
  public val taskType: TaskType,

  public val completed: CompletedTaskDetails? = null,

  public val requires: List<String>,
  
  ): Parcelable {
  
  /**
   * Resolution follows java.time zone rules. A local time inside a spring-forward gap moves later
   * by the gap length, and one in an autumn overlap takes the earlier offset. A new object is
   * built on each access.
   */
  public val dateTimeScheduled: OffsetDateTime
    get() = _dateTimeScheduled.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
  
  public val dateTimeStart: OffsetDateTime
    get() = _dateTimeStart.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
  
  public val dateTimeEnd: OffsetDateTime
    get() = _dateTimeEnd.atZone(DateHelper.stockholmZoneId).toOffsetDateTime()
  
  /**
   * Uses the zoned start and end, so now may carry any offset. DateHelper.isWithinInterval decides
   * whether the ends count as inside.
   */
  public fun isActive(now: OffsetDateTime): Boolean =
    DateHelper.isWithinInterval(now, dateTimeStart, dateTimeEnd)

  /**
   * Zero declares that no file descriptors are written.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(_dateTimeScheduled)
    dest.writeSerializable(_dateTimeStart)
    dest.writeSerializable(_dateTimeEnd)
    dest.writeInt(if (isAllDay) 1 else 0)
    dest.writeInt(if (hasIncompleteTasks) 1 else 0)
    dest.writeStringList(categories)
    // The size prefix tells createFromParcel how many settings to read back.
    dest.writeInt(scheduleSettings.size)
    for (setting in scheduleSettings) {
      setting.writeToParcel(dest, flags)
    }
    timelinePatient.writeToParcel(dest, flags)
    dest.writeSerializable(sequence)
    // Stored by enum constant name and restored with valueOf, which throws
    // IllegalArgumentException if that name no longer exists.
    dest.writeString(taskType.name)
    // A 0 or 1 marker comes before the optional details so the reader knows whether they follow.
    if (completed == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      completed.writeToParcel(dest, flags)
    }
    dest.writeStringList(requires)
  }

  public companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TimelineTask> = object : Parcelable.Creator<TimelineTask> {
      override fun createFromParcel(parcel: Parcel): TimelineTask {
        val dateTimeScheduled  = parcel.readSerializable() as LocalDateTime
        val dateTimeStart = parcel.readSerializable() as LocalDateTime
        val dateTimeEnd = parcel.readSerializable() as LocalDateTime
        val isAllDay = parcel.readInt() != 0
        val hasIncompleteTasks = parcel.readInt() != 0
        // The !! throws if the parcel holds a null list here; the writer only writes the non-null
        // categories list.
        val categories = parcel.createStringArrayList()!!
        val scheduledSettingsSize = parcel.readInt()
        val scheduleSettings = ArrayList<ScheduledSetting>(scheduledSettingsSize)
        for (i in 0 until scheduledSettingsSize) {
          // Each setting is read with its generated creator, which must consume exactly what
          // setting.writeToParcel wrote.
          scheduleSettings.add(parcelableCreator<ScheduledSetting>().createFromParcel(parcel))
        }
        val timelinePatient = TimelinePatient.CREATOR.createFromParcel(parcel)
        val sequence = parcel.readSerializable() as UUID
        val taskType = TaskType.valueOf(parcel.readString()!!)
        // The marker must be read even when it is zero, or every later read would be misaligned.
        val completedTaskDetails = if (parcel.readInt() == 0) null else {
          CompletedTaskDetails.CREATOR.createFromParcel(parcel)
        }
        val requires = parcel.createStringArrayList()!!
        return TimelineTask(
          dateTimeScheduled,
          dateTimeStart,
          dateTimeEnd,
          isAllDay,
          hasIncompleteTasks,
          categories,
          scheduleSettings,
          timelinePatient,
          sequence,
          taskType,
          completedTaskDetails,
          requires
        )
      }

      override fun newArray(size: Int): Array<TimelineTask?> = arrayOfNulls(size)
    }
  }
  
}
