/*
 * Renders one as-needed task as a list row with its title and a subtitle about when it was last
 * completed. The title colour reflects whether the task is active. The subtitle shows the
 * completion time relative to now, or a fixed empty text when the task has never been completed.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask

import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.BaseTaskItemBinding
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import java.time.OffsetDateTime
import java.util.Locale

class NeedBasedTaskItem(
    val taskId: String,
    private val taskName: String,
    private val lastCompletedAt: OffsetDateTime?,
    private val isActive: Boolean,
) : SimpleListBaseItem(), DividerItem {

    override val layoutId: Int = R.layout.base_task_item
    override val uniqueId: String = taskId

    /**
     * The relative time is computed against OffsetDateTime.now() on every bind, so a rebound row
     * shows the time as of that bind.
     */
    override fun bind(holder: SimpleListViewHolder) {
        val binding = BaseTaskItemBinding.bind(holder.itemView)
        binding.title.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (isActive) R.color.textHighEmphasis else R.color.textDisabled
            )
        )
        binding.title.text = taskName
        // A null lastCompletedAt skips the let block and falls through the elvis operator to the
        // empty-state string.
        binding.subTitle.text = lastCompletedAt
            ?.let {
                holder.context.getString(
                    R.string.task_asNeededList_lastAdministered,
                    DateHelper.formatRelativeDateTime(it, OffsetDateTime.now(), holder.context.resources)
                        .replaceFirstChar { char -> char.lowercase(Locale.getDefault()) }
                )
            }
            ?: holder.context.getString(R.string.task_asNeededList_lastAdministered_empty)
    }
}
