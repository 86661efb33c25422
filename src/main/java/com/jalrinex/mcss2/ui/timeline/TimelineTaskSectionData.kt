/*
 * Header row of the timeline list that shows a section's time, struck through once expired and
 * highlighted while active. Bind sets the paint flags and both colors every time, so a recycled
 * header drops its previous look.
 */
package com.jalrinex.mcss2.ui.timeline

import android.graphics.Paint
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentTimelineTaskHeaderBinding
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import java.time.OffsetDateTime

class TimelineTaskSectionData(
    override val timestamp: OffsetDateTime,
    val hasExpired: Boolean,
    val isActive: Boolean
) : TimelineTaskItem() {
    override val layoutId: Int = R.layout.fragment_timeline_task_header
    /**
     * The id is the full OffsetDateTime text, so one instant written with two different offsets
     * gives two ids.
     */
    override val uniqueId: String = timestamp.toString()
    override fun bind(holder: SimpleListViewHolder) {
        val binding = FragmentTimelineTaskHeaderBinding.bind(holder.itemView)
        binding.sectionTitle.text = DateHelper.formatTime(timestamp)

        // This toggles only the strike-through flag; other paint flags are kept.
        val flags = binding.sectionTitle.getPaintFlags()
        binding.sectionTitle.setPaintFlags(if (hasExpired) flags or Paint.STRIKE_THRU_TEXT_FLAG else flags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
        // isActive picks both the background and the title color.
        holder.itemView.setBackgroundColor(holder.itemView.resources.getColor(
                if (isActive) R.color.activeTimelineSectionBackground else R.color.timelineSectionBackground))
        binding.sectionTitle.setTextColor(holder.itemView.resources.getColor(
                if (isActive) R.color.jalrinexPrimary else R.color.sectionTitleText))
    }
}
