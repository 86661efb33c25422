package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.utils.Ref
import kotlinx.coroutines.Deferred

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the taxon timeline tasks for the latest [TimelineViewModel.date]; each new [ref]
 * restarts the collection.
 */
internal suspend fun TimelineViewModel.collectTaxonTimelineTasks(
    collector: FlowCollector<Deferred<List<TimelineTask>>>,
    ref: Ref,
) {
    // transformLatest cancels the running transform whenever date emits, so only the latest date's
    // tasks reach the collector.
    val flow = date.transformLatest(
        taxonTimelineTasksTransform(this@collectTaxonTimelineTasks),
    )
    // Suspends for as long as date keeps emitting.
    collector.emitAll(flow)
}
