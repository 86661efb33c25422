/*
 * Renders one completed history task as a list row. The status name becomes the title, the
 * performed time and first account become the subtitle, and the given dosage becomes the detail.
 * Glide loads the status icon.
 */
package com.jalrinex.mcss2.ui.taskhistory

import android.net.Uri
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutImageTitleSubtitleDetailItemBinding
import com.jalrinex.mcss2.model.CompletedHistoryTask
import com.jalrinex.mcss2.model.IconRepository
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.toStringSafe
import com.bumptech.glide.Glide

/**
 * List cell showing one completed task from the history.
 */
class TaskHistoryListDataCell(
    val historyTask: CompletedHistoryTask
) : SimpleListBaseItem() {

    override val layoutId = R.layout.layout_image_title_subtitle_detail_item

    override val uniqueId = historyTask.id.toStringSafe()

    override fun bind(holder: SimpleListViewHolder) {
        with(LayoutImageTitleSubtitleDetailItemBinding.bind(holder.itemView)) {
            title.text = historyTask.completed.status?.name
            // accounts.first() throws NoSuchElementException when the accounts list is empty, so
            // every completed entry needs at least one account.
            subtitle.text = String.format(holder.itemView.context.getString(R.string.common_doneAtDateBy),
                DateHelper.formatTime(historyTask.completed.performedAt),
                historyTask.completed.accounts.first())

            // Builds the detail from dosage and unit: dosageGiven 5 with unit mg gives "5 mg", and
            // without a unit it gives just "5". A null status or null dosage leaves the text null.
            detail.text = historyTask.completed.status?.let { status ->
                status.dosageGiven?.let { value ->
                    if (status.dosageUnit == null) {
                        "$value"
                    } else {
                        "$value ${status.dosageUnit}"
                    }
                }
            }

            // When status or imageUrl is null, load receives a null model; otherwise the URL
            // string is parsed and passed through IconRepository.svgUri.
            Glide.with(holder.itemView.context)
                .load(historyTask.completed.status?.imageUrl?.let {
                    IconRepository.svgUri(Uri.parse(it))
                })
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_missing)
                .into(statusImage)
        }
    }
}
