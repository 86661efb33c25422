/*
 * Shows one patient's scheduled tasks on a timeline with a date slider, and lets the user open a
 * task or swipe to sign it. onCreate gets a TimelineViewModel and seeds its timelineRef with a
 * ScheduledTimeline built from the navigation arguments. onViewCreated sends the timeline
 * component's callbacks to the view model and, while the fragment is at least STARTED, collects
 * the view model's flows back into the component and toolbar. Swiping leads to the sign-task
 * screen and tapping leads to task detail; both read the patient id from timelineRef, so they rely
 * on onCreate having set it first.
 */
package com.jalrinex.mcss2.ui.patientprofile.scheduledtask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.RecyclerView
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.databinding.FragmentScheduledTimelineBinding
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.timeline.TaskListItem
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel
import com.jalrinex.mcss2.ui.timeline.TimelineViewModelRef
import com.jalrinex.mcss2.ui.common.TimelineComponent
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.SignTaskStatus
import com.jalrinex.mcss2.utils.SwipeToSignCallback
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class ScheduledTasksFragment : DaggerFragment(), PatientProfileNavigationTarget {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Optional; when it is null, date changes are applied but not tracked.
     */
    @set:Inject
    var tracker: Tracker? = null

    /**
     * Non-null only between onCreateView and onDestroyView, so every binding!! below assumes the
     * view exists.
     */
    private var binding: FragmentScheduledTimelineBinding? = null
    lateinit var viewModel: TimelineViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(TimelineViewModel::class.java)
        arguments?.let {
            val safeArgs = ScheduledTasksFragmentArgs.fromBundle(it)
            // Only set when arguments are present; otherwise timelineRef keeps the view model's
            // current value.
            viewModel.timelineRef.value = TimelineViewModelRef.ScheduledTimeline(safeArgs.patientRef)
        }
    }

    override val currentTargetPatientId: UUID? get() {
        // Hard cast that assumes timelineRef holds the ScheduledTimeline set in onCreate.
        return (viewModel.timelineRef.value as TimelineViewModelRef.ScheduledTimeline).patientRef.id
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScheduledTimelineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        binding!!.toolbar.setupWithNavController(navController, defaultAppBarConfig)

        with(binding!!.scheduledTimelineComponent) {
            onDateChange = { date ->
                viewModel.date.value = date
                this@ScheduledTasksFragment.tracker?.let {
                    // Rewrites the shared event's name before each send: picking a date three days
                    // after today gives the lowercased event name plus "_3", and a past date gives
                    // a negative suffix.
                    Event.DATE_SCHEDULED.eventName =
                        "${Event.DATE_SCHEDULED.name.lowercase()}_${
                            ChronoUnit.DAYS.between(
                                LocalDate.now(),
                                date
                            )
                        }"
                    it.event(Event.DATE_SCHEDULED)
                }
            }
            // Bound method reference, so the reloadTrigger instance is captured when the callback
            // is set.
            onRetryReload = viewModel.reloadTrigger::reload
            onReturn = {
                viewModel.revertDate()
            }
            onSelectItem = {
                didSelect(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors launched inside are cancelled when the fragment drops below STARTED
            // and started again when it returns to STARTED.
            this@ScheduledTasksFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.datePickerCollapsed.collect {
                        // Null values are skipped and leave the slider unchanged; the component
                        // takes an expanded flag, so collapsed is inverted.
                        it.value?.let { collapsed ->
                            binding!!.scheduledTimelineComponent.setDateSliderExpandedState(!collapsed)
                        }
                    }
                }
                launch {
                    viewModel.timelineItems.collect {
                        binding!!.scheduledTimelineComponent.setListContent(it)
                        // updateReturnDate runs inside map over the emitted value; the mapped
                        // result is discarded.
                        it.map {
                            viewModel.updateReturnDate()
                        }
                    }
                }
                launch {
                    viewModel.date.collect {
                        binding!!.scheduledTimelineComponent.setupDateSlider(it)
                    }
                }
                launch {
                    viewModel.returnDate.collect {
                        with(binding!!.scheduledTimelineComponent) {
                            it?.let {
                                // formatForReturn is reached through TimelineComponent's scope,
                                // hence the nested with; a null returnDate keeps the previous
                                // hint.
                                setReturnHint(with(TimelineComponent) { it.formatForReturn(resources) })
                            }
                            // Runs on every emission, including null ones, so the return control
                            // follows hasReturnDate.
                            setCanReturn(viewModel.hasReturnDate)
                        }
                    }
                }
                launch {
                    viewModel.patientFullName.collect {
                        binding!!.toolbar.subtitle = it
                    }
                }
            }
        }

        val swipeForActionCallback = object : SwipeToSignCallback(requireContext()) {
            // Read once, when the callback is created, and reused for every lookup below.
            val adapter = binding!!.scheduledTimelineComponent.adapter

            override fun getItemSignStatus(position: Int): SignTaskStatus? {
                // Negative positions such as RecyclerView.NO_POSITION give no status; rows that
                // are not tasks also give null.
                return if (position >= 0) {
                    (adapter.currentList[position] as? TaskListItem)?.let {
                        SignTaskStatus.getFrom(it.task)
                    }
                } else {
                    null
                }
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // getOrNull means a position outside the current list also gives 0.
                val item = adapter.currentList.getOrNull(viewHolder.absoluteAdapterPosition) as? TaskListItem
                return if (item != null) {
                    // Only task rows get the normal swipe flags; other rows get 0, which disables
                    // swiping for them.
                    super.getMovementFlags(recyclerView, viewHolder)
                } else {
                    0
                }
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int
            ) {
                // Only open the sign dialog for tasks that may be completed and are not completed yet
                (adapter.currentList.getOrNull(viewHolder.absoluteAdapterPosition) as? TaskListItem)?.let {
                    // Requires the "complete" permission and no completion value; any other swipe
                    // only redraws the row.
                    if (it.task.permissions.contains("complete") && it.task.completed == null) {
                        openSignTaskDialog(it.task)
                    }
                }
                // Redraws the swiped row whether or not navigation happened, so it is not left
                // swiped away.
                adapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }
        binding!!.scheduledTimelineComponent.setupSwipeActionHandler(swipeForActionCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun openSignTaskDialog(task: Task) {
        (viewModel.timelineRef.value as? TimelineViewModelRef.ScheduledTimeline)?.let {
            val action =
                ScheduledTasksFragmentDirections.actionScheduledTasksFragmentToNavigationSignTask(
                    TaskRef.Ordination(task.sequence_id, it.patientRef.id, task.scheduledDateTime),
                    it.patientRef.id
                )

            // navigateSafe is given this fragment's destination id together with the action.
            findNavController().navigateSafe(R.id.scheduledTasksFragment, action)
        }
    }

    private fun didSelect(for_item: SimpleListBaseItem?) {
        // Null, or any item other than a TaskListItem, does nothing.
        when (for_item) {
            is TaskListItem -> {
                // Inside with, this is the patient id; it is passed both as the first argument and
                // inside the TaskRef.
                with((viewModel.timelineRef.value as TimelineViewModelRef.ScheduledTimeline).patientRef.id) {
                    val action =
                        ScheduledTasksFragmentDirections.actionScheduledTasksFragmentToTaskDetailFragment(
                            this,
                            TaskRef.Ordination(
                                for_item.task.sequence_id,
                                this,
                                for_item.task.scheduledDateTime
                            )
                        )
                    findNavController().navigateSafe(R.id.scheduledTasksFragment, action)
                }
            }
        }
    }
}
