/*
 * One string option as a row for the simple list adapter. Binding shows the text and copies the
 * mutable selected flag, which ButtonSelectStringComponent flips.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ButtonSelectItemBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class ButtonSelectStringItem(
  val index: Int,
  val value: String,
  var isSelected: Boolean
) : SimpleListBaseItem() {
  override val layoutId: Int = R.layout.button_select_item
  /**
   * Position-based id, so duplicate strings still get separate ids.
   */
  override val uniqueId: String = index.toString()
  override fun bind(holder: SimpleListViewHolder) {
    with(ButtonSelectItemBinding.bind(holder.itemView)) {
      buttonSelect.text = value
      buttonSelect.isSelected = isSelected
    }
  }
}
