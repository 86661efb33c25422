/*
 * A heading row that writes the given title into the layout's delegationTitle view. Like the other
 * detail rows, it takes part in dividers and gets a fresh random uniqueId per instance.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.DelegationDetailTitleItemBinding
import com.jalrinex.mcss2.ui.common.DividerItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe
import java.util.UUID

class DelegationDetailTitleItem(private val title: String) : SimpleListBaseItem(), DividerItem {
  override val uniqueId: String = UUID.randomUUID().toStringSafe()

  override val layoutId: Int = R.layout.delegation_detail_title_item

  /**
   * Unlike the period row, this bind does not call super.bind, so only the title text is set here.
   */
  override fun bind(holder: SimpleListViewHolder) {
    DelegationDetailTitleItemBinding.bind(holder.itemView).let {
      it.delegationTitle.text = title
    }
  }
}
