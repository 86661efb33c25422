/*
 * Picks the items flow that matches the ref's subtype and forwards its values into the collector,
 * suspending until that flow completes.
 */
package com.jalrinex.mcss2.ui.timeline

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Collects the timeline items [kotlinx.coroutines.flow.Flow] for [ref] into [collector].
 */
internal suspend fun TimelineViewModel.collectTimelineItems(
    collector: FlowCollector<Any?>,
    ref: TimelineViewModelRef,
) {
    // This when has no else branch, so a new ref subtype needs its own branch here before the code
    // compiles.
    val flow = when (ref) {
        is TimelineViewModelRef.TaxonTimeline -> getItems(ref)
        is TimelineViewModelRef.ScheduledTimeline -> getItems(ref)
        is TimelineViewModelRef.CalendarTimeline -> getItems(ref)
    }
    collector.emitAll(flow)
}
