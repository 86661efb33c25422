/*
 * Pipes the ref flow through CalendarTimelineRefCollector, so the given collector sees only
 * calendar timeline patient ids.
 */
package com.jalrinex.mcss2.ui.timeline

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarTimelineRefTransform(
  private val timelineRef: Flow<TimelineViewModelRef>,
) {
  suspend fun collect(collector: FlowCollector<UUID>) {
    timelineRef.collect(CalendarTimelineRefCollector(collector))
  }
}
