package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import java.time.LocalDate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

/**
 * Transforms a [Deferred] location seed into timeline tasks emitted as [Deferred], inside a
 * supervisor scope.
 *
 * @property viewModel The timeline view-model used to acquire the task repository stream.
 * @property date      The date for which timeline tasks should be fetched.
 */
internal class LocationTimelineTasksTransform(
  private val viewModel: TimelineViewModel,
  private val date: LocalDate,
) {
  suspend operator fun FlowCollector<Deferred<List<TimelineTask>>>.invoke(seedDef: Deferred<Location?>) {
    // The supervisor scope keeps a failing child from cancelling its siblings; it also waits for
    // the never-completing placeholder, so this block ends only by cancellation.
    supervisorScope {
      with(DeferredTimelineTasksCollector(this@invoke, seedDef, viewModel, date)) { invoke() }
    }
  }
}
