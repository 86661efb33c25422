package com.jalrinex.mcss2.ui.common

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentEmptyViewBinding
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

/**
 * A view to be used as 'no data' or equivalent, instantiate with a string resource Id.
 */
class EmptyView(@StringRes val messageId: Int) : SimpleListBaseItem() {
  override val layoutId: Int = R.layout.fragment_empty_view
  /**
   * A new random id per instance, so two EmptyView objects never share an id.
   */
  override val uniqueId: String = UUID.randomUUID().toStringSafe()

  override fun bind(holder: SimpleListViewHolder) {
    super.bind(holder)
    with(FragmentEmptyViewBinding.bind(holder.itemView)) {
      // The message is resolved from the holder's context at each bind.
      this.message.text = holder.context.getString(messageId)
    }
  }
}
