package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.utils.Ref
import kotlinx.coroutines.Deferred

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the scheduled patient tasks for the latest [TimelineViewModel.date]; each new [ref]
 * restarts the collection.
 */
internal suspend fun TimelineViewModel.collectScheduledPatientTasks(
    collector: FlowCollector<Deferred<List<Task>>>,
    ref: Ref,
) {
    // transformLatest cancels the running transform whenever date emits, so only the latest date's
    // tasks reach the collector.
    val flow = date.transformLatest(
        scheduledPatientTasksTransform(this@collectScheduledPatientTasks),
    )
    // Suspends for as long as date keeps emitting.
    collector.emitAll(flow)
}
