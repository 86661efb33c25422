/*
 * Issues one authenticated GET for a sequence's history and unwraps the paged response into a
 * plain list. It is packaged as a no-argument suspend function, so callers can run it like a
 * lambda.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Page
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.UUID

// Fetches the task history of a sequence; without a login there is nothing to fetch
class RecentTasksHistoryRequest(private val login: Login?, private val repository: ResourceTaskRepository, private val sequenceId: UUID): suspend () -> List<HistoryTask> {
    override suspend operator fun invoke(): List<HistoryTask> = if(login != null) {
        // The URL joins the configured resource base URL with the sequence id. Only the page's
        // entities are returned, and any other page fields are dropped.
        repository.httpClient.get("${repository.appConfigRepository.resourceBaseUrl()}/v3/task/${sequenceId}/history"){
            login.authenticateRequest(this)
        }.body<Page<HistoryTask>>().entities
    } else {
        emptyList()
    }
}
