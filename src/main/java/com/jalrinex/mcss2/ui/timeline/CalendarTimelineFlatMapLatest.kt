package com.jalrinex.mcss2.ui.timeline

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class CalendarTimelineFlatMapLatest(
  private val viewModel: TimelineViewModel,
) {
  // Calendar patient timeline for the given date, following the latest calendar timeline patient.
  fun flowFor(value: LocalDate) =
    flow<UUID> {
      CalendarTimelineRefTransform(viewModel.timelineRef.filterNotNull()).collect(this)
    }.transformLatest {
      // Each new patient id cancels the previous patient's timeline. A repeated id restarts it,
      // because nothing removes duplicates.
      emitAll(CalendarPatientFlatMapLatest(viewModel, value).flowFor(it))
    }
}
