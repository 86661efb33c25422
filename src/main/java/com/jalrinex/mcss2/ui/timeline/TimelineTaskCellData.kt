/*
 * Turns one timeline task into a list row: the task supplies the row's id and timestamp, and bind
 * fills the title, subtitle, status icon, delay marker and detail text. What appears depends on
 * which timeline the row is in and on the task's status. Status and times are checked against the
 * clock at bind, so a rebind can change the row. Each view property is set on every bind, even to
 * null, 0 or GONE, so a recycled row keeps nothing from its previous task.
 */
package com.jalrinex.mcss2.ui.timeline

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutImageTitleSubtitleDetailItemBinding
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.model.TaskStatus
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.SvgSoftwareLayerSetter
import com.jalrinex.mcss2.utils.toStringSafe
import com.bumptech.glide.Glide
import java.time.OffsetDateTime
import java.util.UUID

class TimelineTaskCellData(
    val timelineTask: TimelineTask,
    private val timelineRef: TimelineViewModelRef
) : TimelineTaskItem(), DividerItem {

    override val layoutId = R.layout.layout_image_title_subtitle_detail_item
    /**
     * When the sequence is the all-zero UUID, the id falls back to the patient id plus the
     * scheduled time as an Instant, so the same moment written with different offsets gives the
     * same id.
     */
    override val uniqueId = if (timelineTask.sequence == UUID(0, 0)) {
        "${timelineTask.timelinePatient.id.toStringSafe()} ${timelineTask.dateTimeScheduled.toInstant()}"
    } else {
        timelineTask.sequence.toStringSafe()
    }
    override val timestamp = timelineTask.dateTimeScheduled

    override fun bind(holder: SimpleListViewHolder) {
        with(LayoutImageTitleSubtitleDetailItemBinding.bind(holder.itemView)) {
            // The when has no else, so it covers every TimelineViewModelRef case; distinct drops
            // repeats, e.g. Wash, Meds, Wash gives "Wash, Meds", and the scheduled timeline clears
            // the title.
            title.text = when (timelineRef) {
                is TimelineViewModelRef.CalendarTimeline ->
                    timelineTask.categories.distinct().joinToString(", ")
                is TimelineViewModelRef.TaxonTimeline ->
                    timelineTask.timelinePatient.fullName
                is TimelineViewModelRef.ScheduledTimeline -> null
            }

            // Branch order matters: taxon rows show categories even when the task is completed;
            // other rows show when and by whom it was done, then the calendar's start-to-end
            // range, else nothing.
            subtitle.text = when {
                timelineRef is TimelineViewModelRef.TaxonTimeline ->
                    timelineTask.categories.distinct().joinToString(", ")
                timelineTask.completed != null -> {
                    val date = DateHelper.formatRelativeDateTime(
                        timelineTask.completed!!.performedAt,
                        OffsetDateTime.now(),
                        holder.context.resources
                    )
                    // Only the first account of the completion is named.
                    String.format(
                        holder.context.getString(R.string.common_doneAtDateBy),
                        date,
                        timelineTask.completed!!.accounts.first()
                    )
                }
                timelineRef is TimelineViewModelRef.CalendarTimeline ->
                    DateHelper.formatRelativeDateTimeRange(
                        timelineTask.dateTimeStart,
                        timelineTask.dateTimeEnd,
                        OffsetDateTime.now(),
                        holder.context.resources
                    )
                else -> null
            }

            // The icon is loaded as SVG from the first completion status when it has an image URL;
            // otherwise completed tasks get the ok icon and any other status gets resource 0,
            // which clears a recycled image.
            timelineTask.completed?.statuses?.firstOrNull()?.imageUrl
                ?.let {
                    Glide.with(holder.context)
                        .load(IconRepository.svgUri(Uri.parse(it)))
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_missing)
                        .listener(SvgSoftwareLayerSetter())
                        .into(statusImage)
                } ?: statusImage.setImageResource(
                when (TaskStatus.getFrom(timelineTask)) {
                    TaskStatus.COMPLETED -> R.drawable.ic_ico_ok
                    else -> 0
                }
            )

            // Read once here for the delay marker and the detail text; the colors below call
            // getFrom again.
            val taskStatus = TaskStatus.getFrom(timelineTask)
            delayedIcon.visibility = when (taskStatus) {
                TaskStatus.DELAYED -> View.VISIBLE
                else -> View.GONE
            }

            // The when covers every TaskStatus with no else, so a new status must be handled here.
            detail.text = when (taskStatus) {
                TaskStatus.COMPLETED -> null
                // Delayed tasks show how long ago their end time passed.
                TaskStatus.DELAYED -> holder.context.getString(
                    R.string.date_ago,
                    DateHelper.readableDuration(
                        timelineTask.dateTimeEnd,
                        OffsetDateTime.now(),
                        holder.context.resources
                    )
                )
                TaskStatus.SCHEDULED -> {
                    val now = OffsetDateTime.now()

                    // Both bounds are strict: with start 10:00 and end 11:00, at 10:20 the time
                    // left until 11:00 is shown, while at 09:00 or exactly 10:00 the 10:00–11:00
                    // range is shown.
                    if (now.isBefore(timelineTask.dateTimeEnd) &&
                        now.isAfter(timelineTask.dateTimeStart)
                    ) {
                        DateHelper.readableDuration(
                            now,
                            timelineTask.dateTimeEnd,
                            holder.context.resources
                        )
                    } else {
                        DateHelper.formatTimeRange(
                            timelineTask.dateTimeStart,
                            timelineTask.dateTimeEnd
                        )
                    }
                }
            }

            // Delayed text uses the error color; otherwise the primary color marks a task active
            // now and the rest use the muted disclosure color.
            detail.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    when (TaskStatus.getFrom(timelineTask)) {
                        TaskStatus.DELAYED -> R.color.error
                        else -> {
                            when (timelineTask.isActive(OffsetDateTime.now())) {
                                true -> R.color.jalrinexPrimary
                                else -> R.color.disclosureText
                            }
                        }
                    }
                )
            )

            // Delayed rows get the danger background; all others reset to the secondary one.
            holder.itemView.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    when (TaskStatus.getFrom(timelineTask)) {
                        TaskStatus.DELAYED -> R.color.contentDangerBackground
                        else -> R.color.contentBackgroundSecondary
                    }
                )
            )
        }
    }
}
