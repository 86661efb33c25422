/*
 * A category choice for the timeline filter dialog, keyed by its category id, that fills the
 * shared filter row with a label and a selected state.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDialogFilterItemBinding
import com.jalrinex.mcss2.model.timelinetask.CategoryFilterType
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

class FilterCategoryItem(
  val type: CategoryFilterType,
  val title: String,
  val categoryId: String,
  val selected: Boolean)
  : FilterItem, SimpleListBaseItem() {

  override val layoutId: Int = R.layout.fragment_dialog_filter_item
  override val uniqueId: String = categoryId

  override fun bind(holder: SimpleListViewHolder): Unit =
    super.bind(holder).also {
      FragmentDialogFilterItemBinding.bind(holder.itemView).let { binding ->
        binding.filterItemText.text = if (type == CategoryFilterType.ALL) {
          holder.context.getText(type.displayNameReference())
        } else {
          title
        }
        // Selection is shown through the view's selected state, not through a separate widget.
        binding.filterItemText.isSelected = selected
      }
    }
}
