/*
 * Describes the row for one reason, using the reason text as the row's unique id, so two identical
 * reasons would share an id. bind copies the text and the selection flag onto the row's view.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutWithdrawalReasonItemBinding
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder

data class WithdrawalReasonItemData(
    val reason: String,
    var isSelected: Boolean
) : SimpleListBaseItem() {

    override val uniqueId: String
        get() = reason

    override val layoutId: Int
        get() = R.layout.layout_withdrawal_reason_item

    override fun bind(holder: SimpleListViewHolder) {
        val binding = LayoutWithdrawalReasonItemBinding.bind(holder.itemView)
        binding.title.text = reason
        holder.itemView.isSelected = isSelected
    }

}
