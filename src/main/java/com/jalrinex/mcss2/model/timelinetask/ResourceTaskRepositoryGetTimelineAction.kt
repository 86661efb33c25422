/*
 * Fetches one day's timeline tasks for a location over HTTP, with the given login signing the
 * request; a null login returns an empty list without any request.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.Login
import io.ktor.client.call.body
import io.ktor.client.request.get
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Without a login there is nothing to fetch, so the timeline is empty.
internal suspend inline fun resourceTaskGetTimelineAction(
    login: Login?,
    date: LocalDate,
    resourceTaskRepository: ResourceTaskRepository,
    location: Location
): List<TimelineTask> = login?.let {
    // ISO_DATE writes the day as year-month-day for the URL path.
    val day = date.format(DateTimeFormatter.ISO_DATE)
    // Only the entities list inside the response wrapper is returned.
    resourceTaskRepository.httpClient
        .get(
            "${resourceTaskRepository.appConfigRepository.resourceBaseUrl()}/v3/timeline/$day/taxons/${location.id}"
        ) { it.authenticateRequest(this) }
        .body<WrapperTimelineTask>().entities
} ?: listOf()
