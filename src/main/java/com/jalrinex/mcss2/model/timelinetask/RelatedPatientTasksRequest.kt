/*
 * Fetches the task groups related to a timeline task with one authenticated GET. The endpoint is
 * chosen from the task type and keyed by the scheduled time. With no login, no request is sent.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.TaskType
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.time.format.DateTimeFormatter

// Calendar tasks are looked up by sequence, ordination and need-based tasks by patient
class RelatedPatientTasksRequest(private val login: Login?, private val timelineTask: TimelineTask, private val repository: ResourceTaskRepository): suspend () -> List<PatientTaskGroup> {
    override suspend operator fun invoke(): List<PatientTaskGroup> = if(login != null) {
        // The pattern gives year through second with no separators, always fourteen digits, so it
        // fits as a single path segment.
        val instant = timelineTask.dateTimeScheduled.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
        // As an expression this when must cover every TaskType to compile, so a new task type
        // needs its own branch here.
        val url = when(timelineTask.taskType) {
            TaskType.CALENDAR -> "/v3/task/${instant}/calendar/${timelineTask.sequence}"
            TaskType.ORDINATION, TaskType.NEEDBASED -> "/v3/task/${instant}/patient/${timelineTask.timelinePatient.id}"
        }
        // The response body is read directly as a list, not as a Page like the history request.
        repository.httpClient.get("${repository.appConfigRepository.resourceBaseUrl()}$url"){
            login.authenticateRequest(this)
        }.body<List<PatientTaskGroup>>()
    } else {
        emptyList()
    }
}
