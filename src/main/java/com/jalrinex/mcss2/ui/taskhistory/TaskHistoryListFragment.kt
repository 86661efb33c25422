/*
 * Shows a patient's task history as a list and opens the task detail for a tapped entry. onCreate
 * obtains the view model and copies the navigation arguments (task reference, patient id, task
 * name) into its state. onViewCreated then wires the toolbar, adapter and dividers, and collects
 * the cell models and task name while the view is at least STARTED. Taps go from the adapter back
 * to didSelect, which relies on patientId having been set. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.jalrinex.mcss2.ui.taskhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentTaskHistoryListBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The [TaskHistoryListFragment] shows the history entries provided by the
 * [TaskHistoryListViewModel] and opens the task detail for a selected entry.
 */
class TaskHistoryListFragment : DaggerFragment(), PatientProfileNavigationTarget {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: TaskHistoryListViewModel
    internal var binding: FragmentTaskHistoryListBinding? = null
    
    /**
     * Reads the id copied in from the arguments; calling this before onCreate throws, because
     * viewModel is lateinit and not yet set.
     */
    override val currentTargetPatientId: UUID? get() {
        return this.viewModel.patientId.value
    }

    // ---------------------------------------------------------------
    // Lifecycle - Fragment
    // ---------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(TaskHistoryListViewModel::class.java)
        // Without arguments the view model keeps whatever values it already holds.
        arguments?.let { args ->
            TaskHistoryListFragmentArgs.fromBundle(args).let { 
                viewModel.taskRef.value = it.taskRef
                viewModel.patientId.value = it.patientId
                viewModel.taskName.value = it.taskName
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment machinery; the binding is kept
        // for the later lifecycle methods.
        return FragmentTaskHistoryListBinding.inflate(inflater, container, false).let {
            binding = it
            it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
            val adapter = SimpleListAdapter<SimpleListBaseItem>(this@TaskHistoryListFragment::didSelect)
            recyclerView.adapter = adapter
            // A divider is drawn only between two consecutive data cells: if positions 3 and 4 are
            // both TaskHistoryListDataCell a divider appears, but if position 4 is an EmptyView or
            // past the end of the list, getOrNull gives no data cell and no divider is drawn.
            recyclerView.addItemDecoration(FilteredDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) { position, nextPosition ->
                adapter.currentList.getOrNull(position) is TaskHistoryListDataCell && adapter.currentList.getOrNull(nextPosition) is TaskHistoryListDataCell
            }.apply {
                // The !! throws if the drawable resource cannot be loaded.
                setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_54)!!)
            })
            recyclerView.addItemDecoration(RoundedItemDecoration())
            // Using the view lifecycle ties the collectors to the view, and repeatOnLifecycle
            // cancels them below STARTED and restarts them on return, so binding!! is only
            // dereferenced while the view exists.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.cellModels.collect {
                            // An empty result is replaced by a single EmptyView, so the list shows
                            // a message instead of nothing.
                            binding!!.potentialView.setState(it) {
                                adapter.submitList(if (it.isEmpty()) listOf(EmptyView(R.string.task_history_empty)) else it)
                            }
                        }
                    }
                    launch {
                        viewModel.taskName.collect {
                            binding!!.toolbar.subtitle = it
                        }
                    }
                }
            }
            // Retry asks the view model's reload trigger to load the history again.
            potentialView.retryCallback = viewModel.reloadTrigger::reload
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        binding = null
    }

    internal fun didSelect(selectedItem: SimpleListBaseItem) {
        when(selectedItem) {
            is TaskHistoryListDataCell -> {
                // Any other item type, such as the EmptyView placeholder, ignores taps; the !!
                // throws if no patient id was set.
                TaskHistoryListFragmentDirections.actionHistoryListFragmentToTaskDetailFragment(
                    TaskRef.ById(selectedItem.historyTask.id),
                    viewModel.patientId.value!!
                ).let {
                    // Passes this list's destination id together with the directions to
                    // navigateSafe.
                    findNavController().navigateSafe(R.id.historyListFragment, it)
                }
            }
        }
    }
}
