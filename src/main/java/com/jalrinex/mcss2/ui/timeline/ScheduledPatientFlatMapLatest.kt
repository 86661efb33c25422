/*
 * Maps a patient id to the repository's scheduled timeline for the fixed date, passed date first.
 */
package com.jalrinex.mcss2.ui.timeline

import java.time.LocalDate
import java.util.UUID

internal class ScheduledPatientFlatMapLatest(
  private val viewModel: TimelineViewModel,
  private val date: LocalDate,
) {
  fun flowFor(value: UUID) =
    viewModel.taskRepository.getScheduledPatientTimeline(date, value)
}
