/*
 * Section header row whose title comes from one of four HeaderItem kinds: a string resource, plain
 * text, a local date or a date-time. The two date kinds are formatted relative to the current time
 * on every bind, so the text can change when the row is bound again.
 */
package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.SimpleListHeaderItemBinding
import com.jalrinex.mcss2.utils.DateHelper

import java.time.OffsetDateTime
import java.time.OffsetTime

class SimpleListHeaderItem(
    private val headerItem: HeaderItem,
    itemId: String? = null
) : SimpleListBaseItem() {

  override val layoutId = R.layout.simple_list_header_item
  /**
   * Without an itemId the null is appended as text, e.g. "abc" becomes "abc-null".
   */
  override val uniqueId = headerItem.uniqueId + "-" + itemId

  override fun bind(holder: SimpleListViewHolder) {
    val binding = SimpleListHeaderItemBinding.bind(holder.itemView)
    // Tells RoundedItemDecoration to close the previous rounded section at this row and paint a
    // plain rect behind it.
    holder.isSectionHeader = true
    binding.title.text = when (val item = headerItem) {
      is HeaderItem.Ref -> holder.context.getString(item.ref)
      is HeaderItem.Title -> item.title
      is HeaderItem.ByLocalDate -> DateHelper.formatRelativeDate(item.date.atTime(OffsetTime.now()), OffsetDateTime.now(), holder.context.resources)
      is HeaderItem.ByOffsetDateTime -> DateHelper.formatRelativeDate(item.dateTime, OffsetDateTime.now(), holder.context.resources)
    }
  }
}
