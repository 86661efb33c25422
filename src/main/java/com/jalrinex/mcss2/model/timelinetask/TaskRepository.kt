/*
 * Declares the data access for timeline tasks, patients' tasks, reasons, schedule settings and
 * signing. Most reads return a Flow of Deferred, so a collector awaits each emitted Deferred to
 * get the value. getSupportingInfo and the sign and unsign calls are suspend functions that return
 * their result directly.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.reason.Reason
import com.jalrinex.mcss2.model.signtask.SignableTask
import com.jalrinex.mcss2.model.signtask.Withdrawal
import com.jalrinex.mcss2.model.supportinginfo.SupportingInfo
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface TaskRepository {
    fun getTimeline(date: LocalDate, location: Location): Flow<Deferred<List<TimelineTask>>>

    fun getCalendarPatientTimeline(patientId: UUID, date: LocalDate): Flow<Deferred<List<TimelineTask>>>

    /**
     * Accepts any TaskRef variant and resolves it to a Task.
     */
    fun getTask(taskRef: TaskRef): Flow<Deferred<Task>>

    fun getDelayedTasksForPatient(id: UUID): Flow<Deferred<List<PatientTask>>>

    fun getNeedBasedTasksForPatient(id: UUID): Flow<Deferred<List<PatientTask>>>

    fun getScheduledPatientTimeline(date: LocalDate, patient: UUID): Flow<Deferred<List<Task>>>

    fun getReason(taskId: UUID): Flow<Deferred<Reason>>

    suspend fun getSupportingInfo(id: String): SupportingInfo

    fun getRelatedPatientTasks(timelineTask: TimelineTask): Flow<Deferred<List<PatientTaskGroup>>>

    fun getScheduleSettings(): Flow<Deferred<List<ScheduledSetting>>>

    fun getRecentTasksInSequence(sequenceId: UUID): Flow<Deferred<List<HistoryTask>>>

    /**
     * Each of these three write calls returns a String result.
     */
    suspend fun unsignTask(taskId: UUID): String
    suspend fun signWithdrawal(withdrawal: Withdrawal): String
    suspend fun signTask(signableTask: SignableTask): String
}
