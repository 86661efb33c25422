/*
 * Calls the timeline endpoint, then makes one task request per schedule time and merges the lists.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Task
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Loads the patient's timeline, then fetches the tasks of each distinct scheduled time in parallel.
internal suspend fun ResourceTaskRepository.fetchScheduledTimeline(
    scope: CoroutineScope,
    isoDate: String,
    patient: UUID,
    login: Login): List<Task> {
    val wrapper = httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/timeline/${isoDate}/patient/${patient}?type_ids=ordination") {
        login.authenticateRequest(this)
    }.body<WrapperTimelineTask>()
    // Duplicate times collapse, so entities at 08:00, 08:00 and 12:00 lead to two requests.
    val dates: List<OffsetDateTime> = wrapper.entities.map { it.dateTimeScheduled }.distinct()
    // All requests start before any await. The fold then adds results in order of first
    // appearance, and a failed request throws from await.
    return dates
        .map { time -> scope.async { scheduledPatientTasks(login, patient, time) } }
        .fold(mutableListOf<Task>()) { acc, def ->
            acc.addAll(def.await())
            acc
        }
}
