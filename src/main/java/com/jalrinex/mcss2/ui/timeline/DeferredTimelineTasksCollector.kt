package com.jalrinex.mcss2.ui.timeline

import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import com.jalrinex.mcss2.utils.asyncFlowAction
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

/**
 * Emits [Deferred] lists of [TimelineTask] for one location seed.
 *
 * First emits a placeholder that never completes, then awaits the seed. If awaiting fails, nothing
 * more is emitted. Otherwise the location is published on the view-model and the repository timeline
 * for the date and location is emitted, or an empty list when there is no location or no timeline.
 *
 * @property collector The outer collector receiving [Deferred] timeline-task lists.
 * @property seedDef   The pending location seed.
 * @property viewModel The timeline view-model used to acquire the task repository stream.
 * @property date      The date for which timeline tasks should be fetched.
 */
internal class DeferredTimelineTasksCollector(
  private val collector: FlowCollector<Deferred<List<TimelineTask>>>,
  private val seedDef: Deferred<Location?>,
  private val viewModel: TimelineViewModel,
  private val date: LocalDate,
) {
  suspend operator fun CoroutineScope.invoke() {
    // Emitted before the seed resolves, so the collector sees a pending result at once; it is
    // cancelled together with this scope.
    val deferred = async { SeedAwaitingTimelineTasks(seedDef).invoke() }
    collector.emit(deferred)
    val location: Location? = try {
      seedDef.await()
    } catch (e: Exception) {
      // A failed seed ends this transform quietly, leaving only the pending placeholder emitted.
      return
    }
    // Launched in the view-model scope so publishing the location never delays the timeline
    // emission and is not cancelled with this transform.
    viewModel.viewModelScope.launch {
      UserLocationEmitter(viewModel, location).invoke()
    }
    // A null location falls back to the empty action instead of querying the repository.
    val timeline = location?.let { viewModel.taskRepository.getTimeline(date, it) }
      ?: asyncFlowAction(EmptyTimelineTasksAction()::invoke)
    collector.emitAll(timeline)
  }
}
