/*
 * List row for a single observation item. It shows the item's formatted value, a relative
 * performed-at time with the author's name, and, for Bristol-list value sets, the matching image.
 * Cancelled items are drawn with struck-through text, a dimmer title and a disabled image. The
 * row's uniqueId is taken from the item's id.
 */
package com.jalrinex.mcss2.ui.observation

import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.BaseObservationItemBinding
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationItemStatus
import com.jalrinex.mcss2.model.observation.ObservationValueSet
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.ui.observation.bristol.imageSrc
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.toStringSafe

import java.time.OffsetDateTime

class BaseObservationCellData(
	val item: ObservationItem
) : SimpleListBaseItem(), DividerItem {

	override val layoutId: Int = R.layout.base_observation_item

	override val uniqueId: String = item.id.toStringSafe()

	override fun bind(holder: SimpleListViewHolder) {
		with(BaseObservationItemBinding.bind(holder.itemView)) {
			val valueSet = item.type.valueSet
			val formattedValueAndUnit = item.formatValueAndUnit(holder.context)
			observationImg.isVisible = valueSet is ObservationValueSet.BristolList
			// For Bristol value sets, the image comes from the bristol entry whose value equals
			// the item's value; the !! throws if no entry matches, so every stored value must
			// appear in the list.
			val imageResId = if (valueSet is ObservationValueSet.BristolList) {
				valueSet.bristols
					.firstOrNull { bristol -> bristol.value == item.value.value }!!
					.imageSrc()
			} else {
				// Other value types pass resource id 0, which clears any image left on a reused
				// row; the image view is hidden in that case anyway.
				0
			}
			observationImg.setImageResource(imageResId)
			// The image's enabled state follows cancellation, so a cancelled item's image is
			// disabled and an active one is re-enabled on reuse.
			observationImg.isEnabled = item.status != ObservationItemStatus.CANCELLED
			title.text = formattedValueAndUnit
			subTitle.text = holder.itemView.context.getString(
				R.string.common_doneAtDateBy,
				DateHelper.formatRelativeDateTime(
					item.performedAtOrCreatedAt,
					OffsetDateTime.now(),
					holder.context.resources
				),
				item.createdBy.fullName
			)
			// Both branches set the strike flag because rows are reused. Clearing it removes a
			// strike-through left by a cancelled item and keeps the other flags.
			title.paintFlags = if (item.status == ObservationItemStatus.CANCELLED) {
				title.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
			} else title.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
			subTitle.paintFlags = if (item.status == ObservationItemStatus.CANCELLED) {
				subTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
			} else subTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
			// The text color is set in both cases so that a reused row does not keep a cancelled
			// item's dimmer color.
			title.setTextColor(ContextCompat.getColor(holder.context,
				if (item.status == ObservationItemStatus.CANCELLED) {
					R.color.textMediumEmphasis
				} else {
					R.color.textHighEmphasis
				}
			))
		}
	}
}
