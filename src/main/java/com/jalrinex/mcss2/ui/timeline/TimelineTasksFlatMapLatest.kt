package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import java.time.LocalDate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * For each date, follows the user's location stream and emits the timeline tasks for that date
 * and the latest location.
 *
 * @property viewModel The timeline view-model used to acquire the location and task streams.
 */
internal class TimelineTasksFlatMapLatest(
  private val viewModel: TimelineViewModel,
) {
  suspend operator fun invoke(collector: FlowCollector<Deferred<List<TimelineTask>>>, date: LocalDate) {
    // transformLatest cancels the previous seed's work when a new location seed arrives, so a
    // stale location's timeline stops emitting before the new one starts.
    val flow: Flow<Deferred<List<TimelineTask>>> = viewModel.locationStateRepository.userLocation
      .transformLatest { seedDef -> with(LocationTimelineTasksTransform(viewModel, date)) { invoke(seedDef) } }
    // Suspends until the location stream completes or this collection is cancelled.
    collector.emitAll(flow)
  }
}
