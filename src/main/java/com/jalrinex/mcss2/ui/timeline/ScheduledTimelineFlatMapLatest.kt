/*
 * Builds a scheduled patient timeline flow for one date that follows the view model's timeline
 * ref: non-null refs are narrowed to scheduled-timeline patient ids.
 */
package com.jalrinex.mcss2.ui.timeline

import java.time.LocalDate
import java.util.UUID

import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

internal class ScheduledTimelineFlatMapLatest(
  private val viewModel: TimelineViewModel,
) { fun flowFor(value: LocalDate) =
  flow<UUID> {
      ScheduledTimelineRefTransform(viewModel.timelineRef.filterNotNull()).collect(this)
  }.transformLatest {
       // A new id cancels collection of the previous patient's timeline before switching to the
       // new one.
       emitAll(ScheduledPatientFlatMapLatest(viewModel, value).flowFor(it))
    }
}
