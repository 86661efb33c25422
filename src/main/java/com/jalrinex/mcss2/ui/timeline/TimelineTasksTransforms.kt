package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import java.time.LocalDate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * For one date, emits the timeline tasks of the user's latest location.
 */
internal fun taxonTimelineTasksTransform(
    viewModel: TimelineViewModel,
): suspend FlowCollector<Deferred<List<TimelineTask>>>.(LocalDate) -> Unit = { date ->
    TimelineTasksFlatMapLatest(viewModel).invoke(this, date)
}

/**
 * For one date, emits the scheduled tasks of the latest scheduled timeline patient.
 */
internal fun scheduledPatientTasksTransform(
    viewModel: TimelineViewModel,
): suspend FlowCollector<Deferred<List<Task>>>.(LocalDate) -> Unit = { date ->
    emitAll(ScheduledTimelineFlatMapLatest(viewModel).flowFor(date))
}

/**
 * For one date, emits the calendar tasks of the latest calendar timeline patient.
 */
internal fun calendarTimelineTasksTransform(
    viewModel: TimelineViewModel,
): suspend FlowCollector<Deferred<List<TimelineTask>>>.(LocalDate) -> Unit = { date ->
    emitAll(CalendarTimelineFlatMapLatest(viewModel).flowFor(date))
}
