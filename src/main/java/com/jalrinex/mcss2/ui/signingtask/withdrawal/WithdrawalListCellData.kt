/*
 * Wraps one Withdrawal as a list row for the layout_withdrawal layout, identified by the
 * withdrawal id.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutWithdrawalBinding
import com.jalrinex.mcss2.model.signtask.Withdrawal
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListViewHolder
import com.jalrinex.mcss2.utils.toStringSafe

class WithdrawalListCellData(
    private val withdrawal: Withdrawal
) : SimpleListBaseItem() {

    override val uniqueId: String = withdrawal.withdrawalId.toStringSafe()
    override val layoutId: Int = R.layout.layout_withdrawal

    override fun bind(holder: SimpleListViewHolder) {
        val binding = LayoutWithdrawalBinding.bind(holder.itemView)
        // Joins reason, amount and unit, so reason "Sample", amount 2 and unit "ml" give "Sample,
        // 2 ml". Any of these fields that is null appears as the text null.
        binding.withdrawalText.text = "${withdrawal.reason}, ${withdrawal.amount} ${withdrawal.unit}"
    }
}
