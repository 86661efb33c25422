/*
 * Fetches the need-based tasks of one patient from the resource server and returns the entities of
 * the wrapped response.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.patient.PatientTask
import com.jalrinex.mcss2.model.patient.WrapperPatientTask
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.UUID

internal class NeedBasedTasksRequest(
    private val login: Login?,
    private val repository: ResourceTaskRepository,
    private val id: UUID
) {
    /**
     * A null login skips the HTTP call, and the elvis then returns an empty list.
     */
    suspend operator fun invoke(): List<PatientTask> = login?.let {
        repository.httpClient
            .get("${repository.appConfigRepository.resourceBaseUrl()}/v3/task/needbased?patient=$id") {
                it.authenticateRequest(this)
            }.body<WrapperPatientTask>().entities
    } ?: emptyList()
}
