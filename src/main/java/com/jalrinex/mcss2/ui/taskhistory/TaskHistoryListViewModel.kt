/*
 * Loads the completed history of one selected task and turns it into a list of date headers and
 * rows, newest first. Each emission of reloadTrigger restarts the chain, which waits for a
 * non-null taskRef, fetches that task and then follows its sequence's recent history. Results are
 * wrapped by Potential.annotateAsyncFlow and held as state in viewModelScope, and cellModels maps
 * each loaded list into display items.
 */
package com.jalrinex.mcss2.ui.taskhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.CompletedHistoryTask
import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope

class TaskHistoryListViewModel @Inject constructor(
  private val taskRepository: TaskRepository,
) : ViewModel() {

  /**
   * Nothing loads while this is null, because filterNotNull holds the chain; setting a new ref
   * cancels the previous load.
   */
  val taskRef = MutableStateFlow<TaskRef?>(null)
  val patientId = MutableStateFlow<UUID?>(null)
  val taskName = MutableStateFlow<String?>(null)

  /**
   * Every trigger emission restarts the whole load through flatMapLatest, which cancels the one in
   * progress.
   */
  val reloadTrigger = ReloadTrigger()

  private val historyItems = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .flatMapLatest {
        taskRef
          .filterNotNull()
          .flatMapLatest { ref ->
            taskRepository
              .getTask(ref)
              .transformLatest { taskDef ->
                supervisorScope {
                  // Pending result that never completes; replaced once the task's history flow emits
                  emit(async {
                    taskDef.await()
                    // The empty block never resumes, so this deferred stays pending until its
                    // coroutine is cancelled.
                    suspendCancellableCoroutine<List<HistoryTask>> { }
                  })
                  val currentTask = try {
                    taskDef.await()
                  } catch (e: Exception) {
                    return@supervisorScope
                  }
                  // A null task or a null sequence_id gives an empty list instead of a repository
                  // query.
                  val tasksFlow = currentTask?.sequence_id?.let {
                    taskRepository.getRecentTasksInSequence(it)
                  } ?: asyncFlowAction { listOf<HistoryTask>() }
                  emitAll(tasksFlow)
                }
              }
          }
      }
  ).defaultStateIn(viewModelScope)

  val cellModels = historyItems.mapPot {
    makeDataFrom(it)
  }

  /**
   * Keeps only completed entries, groups them by local day and puts days and the entries within
   * each day newest first. For example, two entries at 15:00 and 10:00 on one day and one entry
   * the day before give header, 15:00, 10:00, header, entry.
   */
  private fun makeDataFrom(historyTasks: List<HistoryTask>): List<SimpleListBaseItem> {
      return historyTasks
        .mapNotNull {
          it.completed?.let { completed ->
            CompletedHistoryTask(it.id, completed)
          }
        }
        .groupBy {
          // The day comes from the device's time zone, so an entry near midnight can fall on
          // different days on different devices.
          it.completed.performedAt.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        }
        .toList()
        .sortedByDescending(Pair<LocalDate, List<CompletedHistoryTask>>::first)
        .flatMap { (localDate, items) ->
          val header: SimpleListBaseItem = SimpleListHeaderItem(HeaderItem.ByLocalDate(localDate))
          val cells = items
            .sortedByDescending { it.completed.performedAt }
            .map { TaskHistoryListDataCell(it) }
          listOf(header) + cells
        }
  }
}
