/*
 * Turns a selected patient into list rows of that patient's tasks from
 * getNeedBasedTasksForPatient. Each reloadTrigger emission re-reads patientRef, skips null, and
 * switches to the repository flow for that patient's id. The result is wrapped as a Potential,
 * then grouped into category sections for the list UI. No tasks load until patientRef is set.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class NeedBasedTasksViewModel @Inject constructor(
  taskRepository: TaskRepository,
) : ViewModel() {

  val patientRef = MutableStateFlow<PatientRef?>(null)

  val reloadTrigger = ReloadTrigger()

  /**
   * A reload resubscribes to patientRef, which re-emits its current patient. transformLatest then
   * cancels the previous repository collection, so only the newest patient's tasks come through.
   */
  private val tasks: Flow<Potential<List<PatientTask>, Exception>> = Potential
    .annotateAsyncFlow(
      reloadTrigger.asFlow
        .flatMapLatest { patientRef }
        .filterNotNull()
        .transformLatest { patient ->
          emitAll(taskRepository.getNeedBasedTasksForPatient(patient.id))
        }
    )
    .defaultStateIn(viewModelScope)

  /**
   * Example: tasks in categories B, A, A become header A, the two A tasks, header B, then the B
   * task. Categories are sorted, while tasks within a category keep repository order.
   */
  val cellModels: Flow<Potential<List<SimpleListBaseItem>, Exception>> = tasks
    .mapPot { tasks ->
      tasks
        .groupBy { it.category }
        .toList()
        .sortedBy { it.first }
        .flatMap { (category, tasks) ->
          listOf(
            SimpleListHeaderItem(headerItem = HeaderItem.Title(title = category)),
            *tasks.map {
              NeedBasedTaskItem(
                taskId = it.id,
                taskName = it.name,
                lastCompletedAt = it.lastCompletedAt,
                isActive = it.sequenceIsActive,
              )
            }.toTypedArray()
          )
        }
        .ifEmpty {
          // Used only when the loaded list has no tasks at all.
          listOf(
            EmptyView(R.string.task_asNeededList_empty),
          )
        }
    }

  /**
   * Emits nothing until a patient is set, and a later null is skipped.
   */
  val patientFullName = patientRef
    .filterNotNull()
    .map { it.fullName }

}
