/*
 * Describes a checkbox list row whose checked state starts from the constructor flag and lives in
 * isChecked.
 */
package com.jalrinex.mcss2.ui.signingtask.contact

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentCheckboxContactItemBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class CheckboxContactCellData(hasSelectedContact: Boolean) : SimpleListBaseItem() {
  override val uniqueId: String = UUID.randomUUID().toStringSafe()
  override val layoutId: Int = R.layout.fragment_checkbox_contact_item

  var isChecked: Boolean = hasSelectedContact

  override fun bind(holder: SimpleListViewHolder) {
    val binding = FragmentCheckboxContactItemBinding.bind(holder.itemView)
    holder.itemView.isEnabled = false
    // Clearing the listener first keeps the programmatic setChecked below from firing the previous
    // binding's callback.
    binding.checkbox.setOnCheckedChangeListener(null)
    binding.checkbox.isChecked = isChecked
    // Stores the new state, then passes the change on through the row's click listener.
    binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
      this.isChecked = isChecked
      holder.itemView.callOnClick()
    }
  }
}
