/*
 * One integer option as a row for the simple list adapter. Binding puts the number on the button
 * and copies the mutable selected flag onto it.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ButtonSelectItemBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class ButtonSelectIntItem(
  val index: Int,
  val value: Int,
  var isSelected: Boolean
) : SimpleListBaseItem() {

  override val layoutId: Int = R.layout.button_select_item

  /**
   * Keyed by position, not by value, so equal values still get different ids.
   */
  override val uniqueId: String = index.toString()

  override fun bind(holder: SimpleListViewHolder) {
    with(ButtonSelectItemBinding.bind(holder.itemView)) {
      buttonSelect.text = value.toString()
      buttonSelect.isSelected = isSelected
    }
  }
}
