/*
 * A role choice for the timeline filter dialog, drawn in its own layout with a switch that
 * reflects whether the role is selected.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentDialogFilterRoleItemBinding
import com.jalrinex.mcss2.model.timelinetask.RoleFilterType
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

/**
 * Filter item. 
 */
class FilterRoleItem(
  val type: RoleFilterType,
  val selected: Boolean)
  : FilterItem, SimpleListBaseItem() {

  override val layoutId: Int = R.layout.fragment_dialog_filter_role_item
  /**
   * The display-name resource id, as text, serves as the list id.
   */
  override val uniqueId: String = type.displayNameReference().toString()

  override fun bind(holder: SimpleListViewHolder): Unit =
    super.bind(holder).also {
      FragmentDialogFilterRoleItemBinding.bind(holder.itemView).let { binding ->
        binding.filterItemText.text = holder.context.getString(type.displayNameReference())
        // Binding sets the switch from the passed-in state but never reads it back.
        binding.filterRoleSwitch.isChecked = selected
      }
    }
  
}
