/*
 * A view for the withdrawal section, showing a numbered title, a list of withdrawals and an add
 * row whose label depends on whether the list is empty. The host assigns newWithdrawalTapped to
 * handle taps on the add row and removeWithdrawal to handle swipe-to-delete. setLayoutContent
 * fills the view and then attaches a swipe handler that reports the position of the swiped row.
 * The component never removes items itself. The list changes only when setLayoutContent is called
 * again with new data.
 */
package com.jalrinex.mcss2.ui.signingtask.withdrawal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutWithdrawalComponentBinding
import com.jalrinex.mcss2.model.signtask.Withdrawal
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.SwipeToDeleteCallback

class WithdrawalComponent(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    var newWithdrawalTapped: () -> Unit = {}

    /**
     * Receives the adapter position of the swiped row. Because makeDataFrom maps the list one to
     * one, this position matches the index in the withdrawals list passed last.
     */
    var removeWithdrawal: (Int) -> Unit = {}

    private val binding = LayoutWithdrawalComponentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Tapping a row does nothing, because the click lambda is empty.
     */
    private val listAdapter = SimpleListAdapter<SimpleListBaseItem> {}

    init {
        binding.withdrawalRecyclerView.adapter = listAdapter
        // With no item animator, list updates redraw rows at once without animations.
        binding.withdrawalRecyclerView.itemAnimator = null

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // checkNotNull throws if the divider drawable cannot be loaded.
            setDrawable(checkNotNull(ContextCompat.getDrawable(context, R.drawable.divider_content_inset_16)))
        }
        binding.withdrawalRecyclerView.addItemDecoration(dividerItemDecoration)

        binding.addWithdrawalLayout.setOnClickListener { newWithdrawalTapped() }
    }

    fun setLayoutContent(withdrawals: List<Withdrawal>, sectionNumber: Int) {
        binding.withdrawalSectionTitle.text = resources.getString(R.string.task_signature_sections_indexConsumptionJournal, sectionNumber)
        // An empty list gets the label for adding a first withdrawal, and a list with items gets
        // the label for adding another one.
        binding.title.text = if (withdrawals.isEmpty()) context.getString(R.string.task_withdrawal_addNewWithDrawal)
            else context.getString(R.string.task_withdrawal_addAdditionalWithdrawal)
        listAdapter.submitList(makeDataFrom(withdrawals))
        addSwipeToDeleteRowAction()
    }

    private fun makeDataFrom(withdrawals: List<Withdrawal>): List<WithdrawalListCellData> {
        return withdrawals.map {
            WithdrawalListCellData(it)
        }
    }

    /**
     * Each call builds a new ItemTouchHelper and attaches it to the withdrawal list.
     */
    private fun addSwipeToDeleteRowAction() {
        val swipeHandler = object : SwipeToDeleteCallback(context) {
            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int) {
                // absoluteAdapterPosition is RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound, and that value is passed on unchanged.
                removeWithdrawal(viewHolder.absoluteAdapterPosition)
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.withdrawalRecyclerView)

    }
}
