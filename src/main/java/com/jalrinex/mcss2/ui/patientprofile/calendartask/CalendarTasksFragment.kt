/*
 * Shows one patient's calendar timeline of tasks and lets the user change the date, jump back to a
 * return date, retry loading and open a task's detail. onCreate builds the TimelineViewModel and
 * points its timelineRef at the patient from the navigation arguments. onViewCreated sends the
 * timeline component's callbacks into that view model and collects its flows (picker state, items,
 * date, return date, patient name) back into the component and toolbar. Each date change also
 * sends a tracker event.
 */
package com.jalrinex.mcss2.ui.patientprofile.calendartask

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
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentCalendarTimelineBinding
import com.jalrinex.mcss2.defaultAppBarConfig
import com.jalrinex.mcss2.di.ViewModelFactory
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.TimelineComponent
import com.jalrinex.mcss2.ui.externalIdentifier.PatientProfileNavigationTarget
import com.jalrinex.mcss2.ui.timeline.TimelineTaskCellData
import com.jalrinex.mcss2.ui.timeline.TimelineViewModel
import com.jalrinex.mcss2.ui.timeline.TimelineViewModelRef
import com.jalrinex.mcss2.utils.Event
import com.jalrinex.mcss2.utils.event
import com.jalrinex.mcss2.utils.navigateSafe
import dagger.android.support.DaggerFragment
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.matomo.sdk.Tracker

class CalendarTasksFragment : DaggerFragment(), PatientProfileNavigationTarget {

    /**
     * Supplied by Dagger injection, which must happen before onCreate reads it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreate, which runs before onCreateView, so the view callbacks and
     * currentTargetPatientId can rely on it.
     */
    lateinit var viewModel: TimelineViewModel

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentCalendarTimelineBinding? = null

    /**
     * Injected through the setter; while null, date changes are not tracked.
     */
    var tracker: Tracker? = null
        @Inject set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCalendarTimelineBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[TimelineViewModel::class.java]
        arguments?.let { bundle ->
            CalendarTasksFragmentArgs.fromBundle(bundle).run {
                // Runs on every onCreate, so timelineRef is set again from the arguments whenever
                // the fragment is recreated.
                viewModel.timelineRef.value = TimelineViewModelRef.CalendarTimeline(patientRef)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.run {
            toolbar.setupWithNavController(findNavController(), defaultAppBarConfig)
            calendarTimelineComponent.run {
                onDateChange = { date ->
                    viewModel.date.value = date
                    tracker?.let { tracker ->
                        Event.DATE_CALENDAR.run {
                            // The name is the lowercased enum name plus the signed day offset from
                            // today, e.g. "date_calendar_3" for three days ahead or
                            // "date_calendar_-2" for two days back; eventName is assigned on the
                            // shared DATE_CALENDAR value before each send.
                            eventName = "${name.lowercase()}_${ChronoUnit.DAYS.between(LocalDate.now(), date)}"
                            tracker.event(this)
                        }
                    }
                }
                onRetryReload = viewModel.reloadTrigger::reload
                onReturn = {
                    viewModel.revertDate()
                }
                onSelectItem = ::didSelect
            }
            // Collectors run only while the view lifecycle is at least STARTED and are cancelled
            // when it drops below, so the binding!! reads inside them come before onDestroyView
            // clears it.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.datePickerCollapsed.collect {
                            // Null values are skipped; collapsed true sets the slider to not
                            // expanded.
                            it.value?.let { collapsed ->
                                binding!!.calendarTimelineComponent
                                    .setDateSliderExpandedState(!collapsed)
                            }
                        }
                    }
                    launch {
                        viewModel.timelineItems.collect {
                            binding!!.calendarTimelineComponent.setListContent(it)
                            // updateReturnDate is called once per item, so an empty list makes no
                            // call; the mapped result is discarded.
                            it.map {
                                viewModel.updateReturnDate()
                            }
                        }
                    }
                    launch {
                        viewModel.date.collect { selectedDate ->
                            binding!!.calendarTimelineComponent.setupDateSlider(selectedDate)
                        }
                    }
                    launch {
                        viewModel.returnDate.collect { returnDate ->
                            binding!!.calendarTimelineComponent.run {
                                // A null return date leaves the previous hint in place, but
                                // setCanReturn is updated on every emission.
                                returnDate?.let {
                                    setReturnHint(
                                        with(TimelineComponent) { it.formatForReturn(resources) }
                                    )
                                }
                                setCanReturn(viewModel.hasReturnDate)
                            }
                        }
                    }
                    launch {
                        viewModel.patientFullName.collect { patientName ->
                            binding!!.toolbar.subtitle = patientName
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun didSelect(item: SimpleListBaseItem) {
        // Only TimelineTaskCellData items navigate; any other item type is ignored.
        when(item) {
            is TimelineTaskCellData -> {
                (viewModel.timelineRef.value as TimelineViewModelRef.CalendarTimeline).patientRef
                    .let { patientRef ->
                        findNavController().navigateSafe(
                            R.id.calendarTasksFragment,
                            CalendarTasksFragmentDirections
                                .actionCalendarTasksFragmentToTaskDetailFragment(
                                    patientRef.id,
                                    TaskRef.Calendar(
                                        item.timelineTask.dateTimeScheduled,
                                        item.timelineTask.sequence
                                    )
                                )
                        )
                    }
            }
        }
    }

    /**
     * Uses the same cast as didSelect, so it needs onCreate to have set timelineRef to a
     * CalendarTimeline.
     */
    override val currentTargetPatientId: UUID? get() {
        return (viewModel.timelineRef.value as TimelineViewModelRef.CalendarTimeline)
            .patientRef.id
    }

}
