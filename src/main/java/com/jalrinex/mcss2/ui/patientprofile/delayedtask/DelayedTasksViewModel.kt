/*
 * Turns a patient's delayed tasks into list rows for display. Each reloadTrigger emission starts a
 * repository query for the current patientRef, and a newer emission or patient cancels the earlier
 * query. The task list is wrapped in Potential and mapped by makeDataFrom into date headers, task
 * cells, or an empty-state row.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.timelinetask.TaskRepository
import com.jalrinex.mcss2.ui.common.BaseTaskCellData
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot

import java.time.temporal.ChronoUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class DelayedTasksViewModel @Inject constructor(
  taskRepository: TaskRepository,
) : ViewModel() {
  val patientRef: MutableStateFlow<PatientRef?> = MutableStateFlow(null)
  val reloadTrigger: ReloadTrigger = ReloadTrigger()

  private val tasks: Flow<Potential<List<PatientTask>, Exception>> =
    Potential.annotateAsyncFlow(
      reloadTrigger.asFlow.flatMapLatest {
        // Nothing is queried until patientRef is set; a later patient switches the query to that
        // patient's id.
        patientRef.filterNotNull().flatMapLatest { ref ->
          taskRepository.getDelayedTasksForPatient(ref.id)
        }
      }
    ).defaultStateIn(viewModelScope)

  val cellModels: Flow<Potential<List<SimpleListBaseItem>, Exception>> = tasks.mapPot(::makeDataFrom)

  val patientFullName: Flow<String?> = patientRef.filterNotNull().map { it.fullName }

  private fun makeDataFrom(tasks: List<PatientTask>): List<SimpleListBaseItem> {
    // Group tasks by the day they were scheduled for, newest day first
    val tasksByDate = tasks.groupBy { it.dateTimeScheduled?.truncatedTo(ChronoUnit.DAYS) }
    // An empty task list gives no groups, which falls through to the EmptyView row below.
    return tasksByDate.toList()
      .sortedByDescending { it.first }
      .flatMap {
        // Each group emits its date header first, then its tasks in repository order.
        mutableListOf<SimpleListBaseItem>().apply {
          add(SimpleListHeaderItem(HeaderItem.ByLocalDate(it.first!!.toLocalDate())))
          addAll(it.second.map { BaseTaskCellData(it.name, it.category, it.id) })
        }
      }
      .ifEmpty { listOf(EmptyView(R.string.task_delayed_empty)) }
  }
}
