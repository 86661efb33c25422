/*
 * List row summarizing one observation: its name, a subtitle saying when it was last recorded, and
 * its latest value. The subtitle prefers the latest item's time, falls back to lastObservation,
 * and otherwise shows an empty-state text. An UNKNOWN value type short-circuits to an
 * unsupported-type message. The value text depends on the type, and an Abbey pain scale total is
 * turned into a pain level label.
 */
package com.jalrinex.mcss2.ui.observation

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentObservationItemBinding
import com.jalrinex.mcss2.model.observation.AbbeyPainScaleStep
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationItemComponentType
import com.jalrinex.mcss2.model.observation.ObservationType
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.ui.observation.observationregister.AbbeyPainScale
import com.jalrinex.mcss2.utils.DateHelper
import com.jalrinex.mcss2.utils.toStringSafe

import java.time.OffsetDateTime
import java.util.Locale

class ObservationDataCell(
	val observation: Observation
) : SimpleListBaseItem() {

	override val layoutId: Int = R.layout.fragment_observation_item

	override val uniqueId: String = observation.id.toStringSafe()

	override fun bind(holder: SimpleListViewHolder) {
		with(FragmentObservationItemBinding.bind(holder.itemView)) {
			title.text = observation.name
			subTitle.text = if (observation.valueType == ObservationType.UNKNOWN) {
				holder.itemView.context.getString(R.string.observations_unsupportedType)
			} else observation.latestItem?.let {
				holder.itemView.context.getString(
					R.string.observations_mostRecent,
					DateHelper.formatRelativeDateTime(
						it.performedAtOrCreatedAt,
						OffsetDateTime.now(),
						holder.itemView.context.resources
					).lowercase(Locale.getDefault())
				)
			} ?: observation.lastObservation?.let {
				holder.itemView.context.getString(
					R.string.observations_mostRecent,
					DateHelper.formatRelativeDateTime(
						observation.lastObservation!!,
						OffsetDateTime.now(),
						holder.context.resources
					).lowercase(Locale.getDefault())
				)
			} ?: holder.itemView.context.getString(R.string.observations_empty)
			// A missing latest item or value makes the subject null, which yields an empty value
			// text.
			latestValue.text = when (observation.latestItem?.value?.observationType) {
				ObservationType.ABBEY_PAIN_SCALE -> {
					// Sum of the scored components, shown together with the pain type label
					val itemComponents = observation.latestItem.components!!
						.filter {
							it.type != ObservationItemComponentType.ABBEY_PAIN_TYPE
						}
					// Each component value is converted with toInt and summed; for example,
					// components 1, 2 and 0 give 3, which getPerceivedPainLevel maps to a string
					// resource.
					val painChart: Int = itemComponents.sumOf { itemComponent ->
						itemComponent.value.toInt()
					}
					// single throws unless exactly one pain-type component exists; its value is
					// matched by name against the TYPE_OF_PAIN scale entries.
					val painType = observation.latestItem.components
						.single {
							it.type == ObservationItemComponentType.ABBEY_PAIN_TYPE
						}.value
					val scaleType = AbbeyPainScaleStep.TYPE_OF_PAIN.scale.find { it.name == painType }
					val scaleTypeLabel = scaleType?.descriptionRef?.let {
						holder.context.getString(it)
					}
					holder.context.getString(
						R.string.observation_detail_valueUnit,
						scaleTypeLabel,
						holder.context.getString(AbbeyPainScale.getPerceivedPainLevel(painChart))
							.lowercase(Locale.getDefault())
					)
				}
				// TENA observations show no value text.
				ObservationType.TENA -> {
					""
				}
				null -> ""
				else -> {
					// latestItem is known to be non-null in this branch because the when subject
					// was non-null.
					observation.latestItem.formatValueAndUnit(holder.context)
				}
			}
		}
	}
}
