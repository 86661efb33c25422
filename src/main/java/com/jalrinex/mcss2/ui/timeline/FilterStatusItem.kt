/*
 * A status choice for the timeline filter dialog, sharing the category row layout and keyed by its
 * display-name resource id as text.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDialogFilterItemBinding
import com.jalrinex.mcss2.model.timelinetask.StatusFilterType
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class FilterStatusItem(
  val type: StatusFilterType,
  val selected: Boolean)
  : FilterItem, SimpleListBaseItem() {

  override val layoutId: Int = R.layout.fragment_dialog_filter_item
  override val uniqueId: String = type.displayNameReference().toString()

  override fun bind(holder: SimpleListViewHolder): Unit =
    super.bind(holder).also {
      FragmentDialogFilterItemBinding.bind(holder.itemView).let { binding ->
        binding.filterItemText.text = holder.context.getString(type.displayNameReference())
        binding.filterItemText.isSelected = selected
      }
    }
  
}
