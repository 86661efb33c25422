/*
 * Fetches the non-action status comment of one task from the resource server and decodes the body
 * as a nullable Reason.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.reason.Reason
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.util.UUID

internal class ReasonRequest(
    private val login: Login?,
    private val repository: ResourceTaskRepository,
    private val taskId: UUID
) {
    /**
     * Returns null without sending a request when the login is null or the flavor disables
     * non-action comments.
     */
    suspend operator fun invoke() = login?.takeIf {
        repository.flavorConfig.isNonActionCommentEnabled
    }?.let {
        repository.httpClient
            .get("${repository.appConfigRepository.resourceBaseUrl()}/v3/task/$taskId/operation/non-action-status-comment") {
                it.authenticateRequest(this)
            }.body<Reason?>()
    }
}
