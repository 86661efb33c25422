/*
 * Shows one task as a timeline row whose subtitle, detail text, colours, status icon and
 * background follow the task's status and completion. Each bind reads the current time, so
 * relative texts stay as they are until the row is bound again.
 */
package com.jalrinex.mcss2.ui.timeline

import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutImageTitleSubtitleDetailItemBinding
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.TaskStatus
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.SvgSoftwareLayerSetter
import com.jalrinex.mcss2.utils.toStringSafe
import com.bumptech.glide.Glide
import java.time.OffsetDateTime
import android.net.Uri
import android.view.View

/**
 * List item.
 */
class TaskListItem(
  val task: Task,
  private val timelineRef: TimelineViewModelRef?,
  private val defaultBackgroundColor: Int)
  : TimelineTaskItem(), DividerItem {

  override val layoutId: Int = R.layout.layout_image_title_subtitle_detail_item
  override val timestamp: OffsetDateTime = task.scheduledDateTime
  /**
   * When both halves of task.id are zero, the key becomes the sequence id, a space and the
   * scheduled instant, so such tasks are still told apart.
   */
  override val uniqueId: String = if (task.id.leastSignificantBits == 0L && task.id.mostSignificantBits == 0L) {
    "${task.sequence_id} ${task.scheduledDateTime.toInstant()}"
  } else {
    task.id.toStringSafe()
  }

  override fun bind(holder: SimpleListViewHolder) {
    LayoutImageTitleSubtitleDetailItemBinding.bind(holder.itemView).let { binding ->
      binding.title.text = task.name
      // Completion takes priority; scheduled timelines show the category, and all others show the
      // scheduled time.
      binding.subtitle.text = when {
        task.completed != null -> {
          // Expects at least one account, since first() throws on an empty list.
          holder.context.getString(R.string.common_doneAtDateBy).format(
              DateHelper.formatRelativeDateTime(
                task.completed!!.performedAt, 
                OffsetDateTime.now(), 
                holder.context.resources),
              task.completed!!.accounts.first())
        }
        timelineRef is TimelineViewModelRef.ScheduledTimeline -> {
          task.category
        } else -> {
          DateHelper.formatTime(task.scheduledDateTime)
        }
      }
      // Delayed tasks use the error colour; otherwise the colour shows whether the task is active
      // right now.
      binding.detail.setTextColor(ContextCompat.getColor(holder.itemView.context, when (task.status) {
        TaskStatus.DELAYED -> R.color.error
        else -> if (task.isActive(OffsetDateTime.now())) R.color.jalrinexPrimary else R.color.disclosureText
      }))
      binding.delayedIcon.visibility = when (task.status) {
        TaskStatus.DELAYED -> View.VISIBLE
        else -> View.GONE
      }
      // There is no else branch, so these cases cover every TaskStatus; COMPLETED clears the text
      // with null.
      binding.detail.text = when (task.status) {
        TaskStatus.DELAYED -> {
          // Measured from endDate to now, so the duration grows the longer the task stays overdue.
          holder.context.getString(R.string.date_ago, DateHelper.readableDuration(
            task.endDate,
            OffsetDateTime.now(),
            holder.context.resources))
        }
        TaskStatus.SCHEDULED -> {
          val now = OffsetDateTime.now()
          // Both bounds are strict: at exactly startDate or endDate, the time range is shown
          // instead of the remaining time.
          if (now.isBefore(task.endDate) && now.isAfter(task.startDate)) {
            DateHelper.readableDuration(now, task.endDate, holder.context.resources)
          } else {
            DateHelper.formatTimeRange(task.startDate, task.endDate)
          }
        }
        TaskStatus.COMPLETED -> {
          null
        }
      }
      val imageUrl = task.completed?.status?.imageUrl
      if (imageUrl != null && task.status != TaskStatus.DELAYED) {
        Glide.with(
          holder.itemView.context)
          .load(Uri.parse(imageUrl)?.let { IconRepository.svgUri(it) })
          .placeholder(R.drawable.ic_placeholder)
          .error(R.drawable.ic_missing)
          .listener(SvgSoftwareLayerSetter())
          .into(binding.statusImage)
      } else {
        // Resource 0 clears any image left from an earlier binding of this view.
        binding.statusImage.setImageResource(0)
      }
      // defaultBackgroundColor is passed to getColor, so it must be a colour resource id, not a
      // colour value.
      holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, when (task.status) {
        TaskStatus.DELAYED -> R.color.contentDangerBackground
        else -> defaultBackgroundColor
      }))
    }
  }

}
