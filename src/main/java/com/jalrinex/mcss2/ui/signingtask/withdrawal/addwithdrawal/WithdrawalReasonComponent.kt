/*
 * Shows the reasons as selectable rows and reports the one the user taps. setLayoutContent must
 * run first, because it attaches the adapter and builds the items with the first reason selected.
 * A tap goes through the adapter callback to setSelectedValue, which changes isSelected on the
 * shared item objects in place, redraws the list and then calls onSelectedItem.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal.addwithdrawal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.databinding.LayoutWithdrawalReasonComponentBinding
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter

class WithdrawalReasonComponent(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding: LayoutWithdrawalReasonComponentBinding =
        LayoutWithdrawalReasonComponentBinding.inflate(LayoutInflater.from(context), this, true)

    private val adapter = SimpleListAdapter<WithdrawalReasonItemData> { item ->
        setSelectedValue(item.reason)
    }
    var onSelectedItem: ((reason: String) -> Unit) = {}

    var items: List<WithdrawalReasonItemData> = listOf()

    fun setLayoutContent(reasons: List<String>) {
        binding.reasonsRecyclerView.adapter = adapter
        binding.reasonsRecyclerView.addItemDecoration(RoundedItemDecoration())
        items = reasons.mapIndexed { i, s -> WithdrawalReasonItemData(s, i == 0) }
        adapter.submitList(items)
    }

    private fun setSelectedValue(value: String) {
        // The flags change inside the objects that were already submitted, not in a new list, so
        // the adapter is told to redraw every row.
        items.forEach { it.isSelected = it.reason == value }
        adapter.notifyDataSetChanged()
        onSelectedItem(value)
    }

}
