/*
 * A view that shows a numbered section title above a list of status rows, marks at most one row as
 * selected, and reports taps on a row. setContent turns the view model's status items into cell
 * data and hands them to the list adapter. A tap on a row passes that row's status item to
 * onSelectItem. Dividers, rounded corners and the adapter are set up once in init.
 */
package com.jalrinex.mcss2.ui.signingtask.taskstatuses

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutSignTaskStatusComponentBinding
import com.jalrinex.mcss2.model.StatusItem
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.signingtask.taskstatuses.SignTaskStatusViewModel.SignStatusTaskCellData

class SignTaskStatusComponent(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = LayoutSignTaskStatusComponentBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * The lambda reads onSelectItem only when a tap happens, so a callback assigned after
     * construction is the one that gets called.
     */
    private val simpleListAdapter = SimpleListAdapter<SignStatusTaskCellData> {
        onSelectItem(it.statusItem)
    }

    /**
     * Does nothing until the host assigns a handler.
     */
    var onSelectItem: (StatusItem) -> Unit = {}

    init {
        // Only draw a divider between two rows that both exist in the list
        val dividerItemDecoration = FilteredDividerItemDecoration(context, LinearLayoutManager.VERTICAL) { from, to ->
            simpleListAdapter.currentList.getOrNull(from) != null &&
                simpleListAdapter.currentList.getOrNull(to) != null

        }.apply {
            // checkNotNull throws if the drawable cannot be loaded, so a missing resource fails
            // when the view is constructed.
            setDrawable(checkNotNull(ContextCompat.getDrawable(context, R.drawable.divider_content_inset_54)))
        }
        binding.signTaskStatusRecyclerView.addItemDecoration(dividerItemDecoration)
        binding.signTaskStatusRecyclerView.addItemDecoration(RoundedItemDecoration())
        binding.signTaskStatusRecyclerView.adapter = simpleListAdapter
    }

    fun setContent(viewModel: SignTaskStatusViewModel) {
        binding.signTaskSectionTitle.text = resources.getString(R.string.task_signature_sections_indexedSelect, viewModel.sectionNumber)
        // A row is selected when its item equals selectedStatusItem, so a null selection leaves
        // every row unselected.
        simpleListAdapter.submitList(viewModel.statusItems.map { SignStatusTaskCellData(it, it == viewModel.selectedStatusItem) })
    }
}
