/*
 * Renders one list row for a single provenance entry of an observation item: the title comes from
 * the activity, the subtitle from when and by whom it was recorded, and the detail from the item's
 * value and unit. bind attaches the row binding to the holder's existing view and sets every field
 * each time, including paint flags and text colour, so a recycled row keeps nothing from the item
 * it showed before. The UPDATE entry of a cancelled item is shown struck through and dimmed.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail

import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutTitleSubtitleDetailItemBinding
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationItemStatus
import com.jalrinex.mcss2.model.observation.Provenance
import com.jalrinex.mcss2.model.observation.ProvenanceActivity
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.toStringSafe

import java.util.UUID

/**
 * Observation item for a provenance activity.
 *
 * @param observationItem the observation item
 * @param provenance the provenance
 */
class ObservationProvenanceItem(
    val observationItem: ObservationItem,
    val provenance: Provenance
) : SimpleListBaseItem(), DividerItem {

    override val layoutId: Int = R.layout.layout_title_subtitle_detail_item
    /**
     * A new random id is made for every instance, so two rows built from the same observation item
     * and provenance still get different ids.
     */
    override val uniqueId: String = UUID.randomUUID().toStringSafe()

    override fun bind(holder: SimpleListViewHolder) {
        with(LayoutTitleSubtitleDetailItemBinding.bind(holder.itemView)) {
            // The when is used as a value without an else, so it must name every activity, and a
            // DELETE entry gets an empty title.
            title.text = when (provenance.activity) {
                ProvenanceActivity.CREATE -> {
                    holder.itemView.context.getString(
                        R.string.observations_item_detail_labels_signedBy
                    )
                }
                ProvenanceActivity.UPDATE -> {
                    holder.itemView.context.getString(
                        R.string.observations_item_detail_status_title_markedAsIncorrect
                    )
                }
                ProvenanceActivity.DELETE -> ""
            }
            // The format string receives the recorded time as formatted by DateHelper and the
            // recorder's full name, in that order.
            subtitle.text = holder.itemView.context.getString(
                R.string.common_doneAtDateBy,
                DateHelper.formatDateTime(provenance.recordedAt),
                provenance.recordedBy.fullName
            )
            detail.text = observationItem.formatValueAndUnit(holder.context)
            // Strike-through applies only to the UPDATE entry of a cancelled item. The else branch
            // clears only the strike flag so that a reused view loses an earlier strike-through.
            detail.paintFlags = if (observationItem.status == ObservationItemStatus.CANCELLED
                && provenance.activity == ProvenanceActivity.UPDATE
            ) {
                detail.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                detail.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // The colour uses the same cancelled-and-UPDATE test as the strike-through and is set
            // on every bind, so medium emphasis never carries over into a reused row.
            detail.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context, if (
                        observationItem.status == ObservationItemStatus.CANCELLED &&
                        provenance.activity == ProvenanceActivity.UPDATE
                    ) {
                        R.color.textMediumEmphasis
                    } else {
                        R.color.textHighEmphasis
                    }
                )
            )
        }
    }
}
