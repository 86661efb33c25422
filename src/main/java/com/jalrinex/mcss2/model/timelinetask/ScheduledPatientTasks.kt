/*
 * Gets a patient's tasks at a scheduled time for a login by delegating unchanged to
 * getOrdinatedTasksWithCategory.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Task
import java.time.OffsetDateTime
import java.util.UUID

internal suspend fun ResourceTaskRepository.scheduledPatientTasks(
    login: Login,
    patient: UUID,
    scheduledAt: OffsetDateTime,
): List<Task> =
    this.getOrdinatedTasksWithCategory(login, patient, scheduledAt)
