/*
 * Shows a dialog where the user picks a timeline task filter and hands that choice back to the
 * screen that opened it. onCreate loads the date and current filter from the navigation arguments
 * into a fragment-scoped view model. onViewCreated sets up the filter list, whose taps go to the
 * view model, and collects two flows while the view is started. The first combines the filter
 * items with the filtered task count to drive the list, the loading state and the button text. The
 * second enables the clear-filter menu group. The select button writes the chosen filter into the
 * previous back stack entry and closes the dialog.
 */
package com.jalrinex.mcss2.ui.timeline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentDialogFilterBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.timelinetask.TimelineFilterModel
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.jalrinex.mcss2.ui.common.FilteredDividerItemDecoration
import com.jalrinex.mcss2.ui.common.RoundedItemDecoration
import com.jalrinex.mcss2.ui.common.SimpleListAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.combinePotWithOptional
import javax.inject.Inject
import kotlinx.coroutines.launch

class TimelineFilterDialog : BaseDaggerDialogFragment() {

    /* dependencies */

    @Inject lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: TimelineFilterViewModel

    private var binding: FragmentDialogFilterBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment. onCreate runs again after recreation, so the
        // date and filter are set from the arguments each time it runs.
        viewModel = ViewModelProvider(this, viewModelFactory)[TimelineFilterViewModel::class.java]
        // Without arguments, neither the date nor the filter is set here.
        arguments?.let {
            TimelineFilterDialogArgs.fromBundle(it).let { args ->
                viewModel.date.value = args.timelineFilterArgs.date
                viewModel.setFilter(args.timelineFilterArgs.currentFilter)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogFilterBinding.inflate(inflater, container, false)
        // The binding is non-null from here until onDestroy, and every binding!! below relies on
        // that.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.filterDialogToolbar.apply {
            setupWithNavController(findNavController(), defaultAppBarConfig)
            // This menu item clears the filter in the view model. Returning true marks the click
            // as handled, and any other item falls through as unhandled.
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.select_filter_item -> {
                        viewModel.clearFilter()
                        true
                    }
                    else -> false
                }
            }
        }

        val adapter =
            SimpleListAdapter<SimpleListBaseItem> {
                // Taps on list items that are not FilterItem are ignored.
                when (it) {
                    is FilterItem -> viewModel.selectFilter(it)
                }
            }

        binding!!.filterRecycler.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors are cancelled when the view drops below STARTED and restart when it
            // returns, so the UI never updates while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.filterItems
                        .combinePotWithOptional(viewModel.filteredTasksCount)
                        .collect { pot ->

                        binding!!.filterPotential.setState(pot) { (items, count) ->
                            adapter.submitList(items) {
                                /* This guarantees that the buttons will only be visible after the adaptor has been set. */
                                binding!!.buttonWrapperLayout.visibility = View.VISIBLE
                            }

                            /*
                            If count exists (has been fetched), update the buttons text to reflect count.
                            Show specific text if the count is negative.
                             */
                            count?.let {
                                // A negative count picks the show-all string, and any other count
                                // picks the numbered one. Both receive the count as a format
                                // argument, so a count of 5 formats the numbered string with 5.
                                binding!!.selectFilterButton.text = if (it < 0) {
                                    requireContext().getString(R.string.task_filter_buttons_showAllActivities, it)
                                } else {
                                    requireContext().getString(R.string.task_filter_buttons_showNumberOfActivities, it)
                                }
                            }
                        }

                    }
                }

                launch {
                    viewModel.filterModel.collect {
                        // The clear group is enabled only while the current filter model reports
                        // itself as active.
                        binding!!.filterDialogToolbar.menu.setGroupEnabled(R.id.clear_filter_group, it.isActive)
                    }
                }
            }
        }

        /*
        Enables dividers to be shown only if the current and the next item are filter items.
         */
        val divider = FilteredDividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL) { currentPos, nextPos ->
            (adapter.currentList.getOrNull(currentPos) is FilterItem &&
                adapter.currentList.getOrNull(nextPos) is FilterItem)
        }.apply {
            // The inset divider drawable must exist, because the !! throws if the lookup returns
            // null.
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.divider_content_inset_16)!!
            setDrawable(drawable)
        }

        binding!!.apply {
            // The rounded decoration is added before the divider, so it runs first among the
            // list's decorations.
            filterRecycler.addItemDecoration(RoundedItemDecoration())
            filterRecycler.addItemDecoration(divider)
            selectFilterButton.setOnClickListener {
                // The chosen filter goes back through the previous entry's savedStateHandle under
                // TimelineFilterModel.SAVED_STATE_KEY, so that screen must read the same key. It is
                // set before popBackStack so the value is there when that entry resumes. With no
                // previous entry, nothing is sent, but the dialog still pops.
                findNavController()
                    .previousBackStackEntry
                    ?.savedStateHandle
                    ?.set(TimelineFilterModel.SAVED_STATE_KEY, viewModel.filterModel.value)
                findNavController().popBackStack()
            }
            // The state view's retry action reloads the data through the view model.
            filterPotential.retryCallback = viewModel::reload
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Once the binding is cleared, any binding!! access made after this point would throw.
        binding = null
    }

    override fun getTheme(): Int {
        // This dialog is styled with DialogTheme.
        return R.style.DialogTheme
    }

    override val confirmDismissal: Boolean get() {
        return false
    }

}
