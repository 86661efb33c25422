/*
 * Loads schedule settings through one authenticated GET and returns them as a plain list.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Page
import io.ktor.client.call.body
import io.ktor.client.request.get

internal suspend fun ResourceTaskRepository.fetchScheduleSettings(login: Login?)
    : List<ScheduledSetting> {
    return when {
        // Only page 1 with 100 entries per page is requested; a null login makes no request.
        login != null -> httpClient.get(
            "${appConfigRepository.resourceBaseUrl()}/v3/schedule-settings?page=1&page_size=100"
        ) {
            login.authenticateRequest(this)
        }.body<Page<ScheduledSetting>>().entities
        else -> listOf()
    }
}
