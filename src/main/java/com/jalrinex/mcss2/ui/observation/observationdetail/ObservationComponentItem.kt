/*
 * Shows one component of an observation item as a list row. The title is chosen from the
 * component's type, and the subtitle holds its formatted value and unit. The parent item's status
 * sets the subtitle's strike-through and colour on each bind, so cancelled items show struck
 * through and dimmed. Views are looked up on the holder's existing view rather than inflated here.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail

import android.graphics.Paint

import androidx.core.content.ContextCompat

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutTitleSubtitleItemBinding
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationItemComponent
import com.jalrinex.mcss2.model.observation.ObservationItemComponentType
import com.jalrinex.mcss2.model.observation.ObservationItemStatus
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

import java.util.UUID

/**
 * The parent item is kept only for its status, while the component supplies both title and value.
 */
class ObservationComponentItem(
  private val observationItem: ObservationItem,
  private val component: ObservationItemComponent
) : SimpleListBaseItem(), DividerItem {

  override val layoutId: Int = R.layout.layout_title_subtitle_item

  /**
   * A fresh random id per instance, so two items built from the same component never share an id.
   */
  override val uniqueId: String = UUID.randomUUID().toString()

  override fun bind(holder: SimpleListViewHolder) {
    // Binds to the view the holder already has, so every field this method sets must be set on
    // each call to overwrite what a reused row showed before.
    val binding = LayoutTitleSubtitleItemBinding.bind(holder.itemView)
    binding.title.text = holder.itemView.context.getString(
      when (component.type) {
        ObservationItemComponentType.SYSTOLIC_BLOOD_PRESSURE ->
          R.string.observations_item_components_systolic
        ObservationItemComponentType.DIASTOLIC_BLOOD_PRESSURE ->
          R.string.observations_item_components_diastolic
        ObservationItemComponentType.ABBEY_FACIAL_EXPRESSION ->
          R.string.observations_item_components_abbeyPainScale_facialExpression
        ObservationItemComponentType.ABBEY_VOICE_EXPRESSION ->
          R.string.observations_item_components_abbeyPainScale_voiceExpression
        ObservationItemComponentType.ABBEY_CHANGED_BODY_LANGUAGE ->
          R.string.observations_item_components_abbeyPainScale_changedBodyLanguage
        ObservationItemComponentType.ABBEY_CHANGED_BEHAVIOR ->
          R.string.observations_item_components_abbeyPainScale_changedBehavior
        ObservationItemComponentType.ABBEY_PHYSIOLOGICAL_CHANGE ->
          R.string.observations_item_components_abbeyPainScale_physiologicalChange
        ObservationItemComponentType.ABBEY_PHYSICAL_CHANGE ->
          R.string.observations_item_components_abbeyPainScale_physicalChange
        ObservationItemComponentType.ABBEY_PAIN_TYPE ->
          R.string.observations_item_components_abbeyPainScale_typeOfPain
        ObservationItemComponentType.UNKNOWN -> 0
      }
    )
    binding.subtitle.text = component.formatValueAndUnit(holder.context)
    // Both branches set the strike flag, so a reused row never keeps the strike-through from a
    // cancelled item it showed before; other flags are kept.
    binding.subtitle.paintFlags = when (observationItem.status) {
      ObservationItemStatus.CANCELLED -> binding.subtitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      else -> binding.subtitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
    // The colour is also chosen on every bind for the same reuse reason: a row that showed a
    // cancelled item must get the high-emphasis colour back.
    binding.subtitle.setTextColor(ContextCompat.getColor(holder.itemView.context, when (observationItem.status) {
      ObservationItemStatus.CANCELLED -> R.color.textMediumEmphasis
      else -> R.color.textHighEmphasis
    }))
  }
}
