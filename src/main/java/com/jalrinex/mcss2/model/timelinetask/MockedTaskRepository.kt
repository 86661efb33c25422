/*
 * Serves canned timeline data through the TaskRepository interface, with no real backend behind
 * it. A single TimelineTask is built once per instance, with random ids, and getTimeline replays
 * it in a growing list on a timer. getReason returns a fixed Reason through asyncFlowAction, and
 * getRelatedPatientTasks returns a flow with no items.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.TaskType
import com.jalrinex.mcss2.model.TimelinePatient
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.reason.Comment
import com.jalrinex.mcss2.model.reason.Reason
import com.jalrinex.mcss2.model.signtask.SignableTask
import com.jalrinex.mcss2.model.signtask.Withdrawal
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import com.jalrinex.mcss2.utils.asyncFlowAction

import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The constructor takes no arguments, so dependency injection can build this repository without
 * supplying anything.
 */
class MockedTaskRepository @Inject constructor(

) : TaskRepository {

  /**
   * The random UUIDs are drawn once, when the instance is created, so every list element shares
   * the same patient, setting and sequence ids on every emission.
   */
  private val timelineTask = TimelineTask(
      _dateTimeScheduled = LocalDateTime.parse("2020-05-02T01:00:00"),
      _dateTimeStart = LocalDateTime.parse("2020-09-01T02:00:00"),
      _dateTimeEnd = LocalDateTime.parse("2020-01-01T02:00:00"),
      isAllDay = false,
      hasIncompleteTasks = false,
      categories = listOf("as"),
      timelinePatient = TimelinePatient(
          id = UUID.randomUUID(),
          fullName = "ad",
          hasIncompleteTasks = false),
      scheduleSettings = listOf(
          ScheduledSetting(
              id = UUID.randomUUID(),
              name = "Mocked ScheduleSetting"
          )
      ),
      sequence = UUID.randomUUID(),
      taskType = TaskType.CALENDAR,
      completed = null,
      requires = emptyList()
  )

  // Emits the list every 500 ms, appending one more copy of the mocked task each time.
  override fun getTimeline(date: LocalDate, location: Location): Flow<Deferred<List<TimelineTask>>> = flow {
    // The date and location arguments are not read, so every caller sees the same sequence,
    // starting from a one-element list.
    var items = listOf(timelineTask)
    // coroutineScope gives async a scope tied to the collecting coroutine; the loop has no exit,
    // so the flow stops only when the collector is cancelled, which also cancels this scope.
    coroutineScope {
      while(true) {
        emit(async { items })
        delay(500)
        // The + operator builds a new list instead of changing the old one; list sizes go 1, 2, 3
        // at roughly 0 ms, 500 ms and 1000 ms.
        items = items + timelineTask
      }
    }
  }

  override suspend fun signTask(signableTask: SignableTask): String {
    TODO("Not yet implemented")
  }

  override suspend fun unsignTask(taskId: UUID): String {
    TODO("Not yet implemented")
  }

  override suspend fun signWithdrawal(withdrawal: Withdrawal): String {
    TODO("Not yet implemented")
  }

  override fun getNeedBasedTasksForPatient(id: UUID): Flow<Deferred<List<PatientTask>>> {
    TODO("Not yet implemented")
  }

  override fun getDelayedTasksForPatient(id: UUID): Flow<Deferred<List<PatientTask>>> {
    TODO("Not yet implemented")
  }

  override fun getRelatedPatientTasks(timelineTask: TimelineTask): Flow<Deferred<List<PatientTaskGroup>>> {
    // flowOf() with no arguments completes at once without emitting, so collectors never receive a
    // Deferred.
    return flowOf()
  }

  override fun getRecentTasksInSequence(sequenceId: UUID): Flow<Deferred<List<HistoryTask>>> {
    TODO("Not yet implemented")
  }

  override fun getTask(taskRef: TaskRef): Flow<Deferred<Task>> {
    TODO("Not yet implemented")
  }

  override fun getScheduledPatientTimeline(date: LocalDate, patient: UUID): Flow<Deferred<List<Task>>> {
    TODO("Not yet implemented")
  }

  override fun getCalendarPatientTimeline(patientId: UUID, date: LocalDate): Flow<Deferred<List<TimelineTask>>> {
    TODO("Not yet implemented")
  }

  override fun getReason(taskId: UUID): Flow<Deferred<Reason>> {
    // Returns the same available reason whatever taskId is given.
    return asyncFlowAction {
      Reason(
          comment = Comment("Test"),
          available = true
      )
    }
  }

  override fun getScheduleSettings(): Flow<Deferred<List<ScheduledSetting>>> {
    TODO("Not yet implemented")
  }

  override suspend fun getSupportingInfo(id: String): SupportingInfo {
    TODO("Not yet implemented")
  }

}
