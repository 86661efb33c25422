/*
 * Passes scheduled timeline refs on to the wrapped collector as their patient id and ignores refs
 * of any other kind, emitting nothing for them.
 */
package com.jalrinex.mcss2.ui.timeline

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

internal class ScheduledTimelineRefCollector(
  private val collector: FlowCollector<UUID>,
) : FlowCollector<TimelineViewModelRef> {
  override suspend fun emit(value: TimelineViewModelRef) {
    when (value) {
      is TimelineViewModelRef.ScheduledTimeline -> {
        collector.emit(value.patientRef.id)
      }
      else -> {}
    }
  }
}
