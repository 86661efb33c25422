/*
 * Hosts a task list inside the binding's potentialView. setContent passes a Potential to it, and
 * when a value arrives its items are submitted to a SimpleListAdapter; an empty list is replaced
 * by the single emptyView item. Row taps go through didSelect, which forwards the task id of
 * BaseTaskCellData or NeedBasedTaskItem rows to the listener stored by the latest setContent call.
 * Before any setContent call, taps do nothing.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentBasePatienttaskListBinding
import com.jalrinex.mcss2.ui.patientprofile.needbasedtask.NeedBasedTaskItem
import com.jalrinex.mcss2.utils.Potential

class PatientTaskList(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val simpleAdapter = SimpleListAdapter<SimpleListBaseItem>(::didSelect)

    private var onSelectItem: ((taskId: String) -> Unit)? = null

    private val binding: FragmentBasePatienttaskListBinding = FragmentBasePatienttaskListBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )

    init {
        // The binding is inflated with attachToParent false, so its root must be added here by
        // hand.
        addView(binding.root)

        binding.recycleView.adapter = simpleAdapter
        // The predicate is true only when both this row and the next are DividerItem; getOrNull
        // makes an out-of-range position count as a non-match.
        FilteredDividerItemDecoration(
            context,
            RecyclerView.VERTICAL
        ) { position, nextPosition ->
            simpleAdapter.currentList.getOrNull(position) is DividerItem && simpleAdapter.currentList.getOrNull(nextPosition) is DividerItem
        }.let { decoration ->
            decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_content_inset_16)!!)
            binding.recycleView.addItemDecoration(decoration)
        }
        binding.recycleView.addItemDecoration(RoundedItemDecoration())
    }

    fun setContent(
        content: Potential<List<SimpleListBaseItem>, Exception>,
        emptyView: SimpleListBaseItem,
        onClickListener: (taskId: String) -> Unit,
        onRetryListener: () -> Unit
    ) {
        binding.potentialView.setState(
            content
        ) { newContent ->

            val items = if (newContent.isEmpty()) {
                listOf(emptyView)
            } else {
                newContent
            }

            simpleAdapter.submitList(items)
        }
        this.onSelectItem = onClickListener
        binding.potentialView.retryCallback = { onRetryListener.invoke() }
    }

    /**
     * Any other item type, such as the empty view, is ignored.
     */
    private fun didSelect(simpleBaseItem: SimpleListBaseItem) {
        if(simpleBaseItem is BaseTaskCellData) {
            onSelectItem?.invoke(simpleBaseItem.taskId)
        } else if(simpleBaseItem is NeedBasedTaskItem) {
            onSelectItem?.invoke(simpleBaseItem.taskId)
        }
    }
}
