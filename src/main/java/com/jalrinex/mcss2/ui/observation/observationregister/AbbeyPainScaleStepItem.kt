/*
 * Describes one row of the pain scale list: a title, an optional subtitle and a set of answer
 * buttons, all hidden while the row is locked.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.view.View

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutAbbeyPainScaleStepItemBinding
import com.jalrinex.mcss2.model.observation.ScaleValue
import com.jalrinex.mcss2.ui.common.ButtonValue
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

import java.util.UUID

data class AbbeyPainScaleStepItem(
  val title: String,
  val subtitle: String?,
  val scales: List<ScaleValue>,
  var isUnlocked: Boolean,
  val onSelectedItem: (ScaleValue) -> Unit
) : SimpleListBaseItem() {

  override val layoutId: Int = R.layout.layout_abbey_pain_scale_step_item

  /**
   * A new random id is made for each instance, so two items with equal fields still have different
   * ids.
   */
  override val uniqueId: String = UUID.randomUUID().toString()

  override fun bind(holder: SimpleListViewHolder) {
    val binding = LayoutAbbeyPainScaleStepItemBinding.bind(holder.itemView)
    // isUnlocked is mutable and read on every bind, so setting it and rebinding the row makes the
    // row appear.
    binding.stepContainer.visibility = if (isUnlocked) View.VISIBLE else View.GONE
    binding.title.text = this.title
    binding.subtitle.text = this.subtitle
    binding.subtitle.visibility = if (this.subtitle == null) View.GONE else View.VISIBLE
    binding.buttons.setLayoutContent(buttons = scales.map { ButtonValue.AbbeyPainScale(it) })
    // Only AbbeyPainScale button values reach onSelectedItem; other button types are ignored.
    binding.buttons.onSelectedItem = { item ->
      (item as? ButtonValue.AbbeyPainScale)?.value?.let(onSelectedItem)
    }
  }
}
