/*
 * Formats the date as ISO text and runs the timeline fetch in a child scope.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Task
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.coroutineScope

internal suspend fun ResourceTaskRepository.loadScheduledTimeline(
    login: Login?,
    date: LocalDate,
    patient: UUID): List<Task> {
    // With no login, an empty list is returned and no request is made.
    login ?: return emptyList()
    val isoDate = date.format(DateTimeFormatter.ISO_DATE)
    // Returns only after every parallel request finishes.
    return coroutineScope {
        fetchScheduledTimeline(this, isoDate, patient, login)
    }
}
