package com.jalrinex.mcss2.ui.common

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentEmptyViewItemBinding
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

/**
 * A view that is to be used as 'no data' or similar in item. I.e. an
 * empty document list for an account.
 *
 * Example usage:
 *
 * ```
 * private var emptyView = EmptyViewItem(R.string.msg_calendar_no_events)
 *
 * private val viewAdapter = SimpleListAdapter()
 * viewAdapter.submitList(emptyList<Document>() + emptyView)
 * ```
 */
class EmptyViewItem(
  @StringRes val messageId: Int,
) : SimpleListBaseItem() {
  /**
   * Uses the item layout, unlike EmptyView, which uses the full empty-view layout.
   */
  override val layoutId: Int = R.layout.fragment_empty_view_item
  /**
   * A new random id per instance, so each EmptyViewItem is a distinct item.
   */
  override val uniqueId: String = UUID.randomUUID().toStringSafe()

  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    with(FragmentEmptyViewItemBinding.bind(holder.itemView)) {
      // The message is resolved from the holder's context at each bind.
      this.message.text = holder.context.getString(messageId)
    }
  }
}
