/*
 * Collects the ref flow through ScheduledTimelineRefCollector, so the given collector receives
 * only scheduled-timeline patient ids.
 */
package com.jalrinex.mcss2.ui.timeline

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScheduledTimelineRefTransform(
  private val timelineRef: Flow<TimelineViewModelRef>,
) {
  suspend fun collect(collector: FlowCollector<UUID>) {
    timelineRef.collect(ScheduledTimelineRefCollector(collector))
  }
}
