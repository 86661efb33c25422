/*
 * Row showing a title from a string resource that also counts as a section header, so
 * RoundedItemDecoration breaks the rounded background at it.
 */
package com.jalrinex.mcss2.ui.common

import androidx.annotation.StringRes

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.SimpleCellTitleItemBinding
import com.jalrinex.mcss2.utils.toStringSafe

import java.util.UUID

/**
 * A simple cell with a title (uses string resource)
 *
 * @param titleRef title string resource
 */
class SimpleTitleCell(@StringRes private val titleRef: Int) : SimpleListBaseItem() {

  override val layoutId = R.layout.simple_cell_title_item
  /**
   * A fresh random id per instance, so a rebuilt cell never counts as the same item in the
   * adapter's diff.
   */
  override val uniqueId = UUID.randomUUID().toStringSafe()

  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    holder.isSectionHeader = true
    val binding = SimpleCellTitleItemBinding.bind(holder.itemView)
    binding.title.text = holder.context.getString(titleRef)
  }
}
