/*
 * Footer row that shows text from a string resource and marks its holder as a section header, so
 * RoundedItemDecoration ends the rounded section there.
 */
package com.jalrinex.mcss2.ui.common

import androidx.annotation.StringRes

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.SimpleListFooterItemBinding

import java.util.UUID

class SimpleListFooterItem(@StringRes val footerRef: Int) : SimpleListBaseItem() {

  override val layoutId = R.layout.simple_list_footer_item
  /**
   * A new random id per instance means a rebuilt footer never matches an earlier one when diffing.
   */
  override val uniqueId = UUID.randomUUID().toString()

  override fun bind(holder: SimpleListViewHolder) {
    val binding = SimpleListFooterItemBinding.bind(holder.itemView)
    binding.footer.text = holder.context.getString(footerRef)
    holder.isSectionHeader = true
  }
}
