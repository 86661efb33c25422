/*
 * A list row that shows a title looked up from a string resource id, a plain subtitle and an
 * optional detail line, and that takes part in divider handling through DividerItem.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.DelegationDetailItemBinding
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class DelegationDetailItem(
  private val titleRef: Int,
  private val subtitle: String,
  private val detail: String? = null
) : SimpleListBaseItem(), DividerItem {
  /**
   * Each instance draws a random id, so two rows with the same text still get different ids, and
   * rebuilding the list gives every row a new one.
   */
  override val uniqueId: String = UUID.randomUUID().toStringSafe()

  override val layoutId: Int = R.layout.delegation_detail_item

  override fun bind(holder: SimpleListViewHolder) {
    DelegationDetailItemBinding.bind(holder.itemView).let {
      it.title.text = holder.context.getString(titleRef)
      it.subtitle.text = subtitle
      // A null detail clears any text the reused view still holds.
      it.detail.text = detail
    }
  }
}
