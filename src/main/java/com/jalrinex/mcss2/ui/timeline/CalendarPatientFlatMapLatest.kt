/*
 * Maps a patient id to the repository's calendar patient timeline for the date fixed at
 * construction.
 */
package com.jalrinex.mcss2.ui.timeline

import java.time.LocalDate
import java.util.UUID

internal class CalendarPatientFlatMapLatest(
  private val viewModel: TimelineViewModel,
  private val date: LocalDate,
) {
  fun flowFor(value: UUID) =
    viewModel.taskRepository.getCalendarPatientTimeline(value, date)
}
