package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Task

internal suspend fun ResourceTaskRepository.findTask(
    login: Login?,
    taskRef: TaskRef): Task? {
    // Without a login no request is made.
    login ?: return null
    // An Ordination ref yields null when no task at that time has its sequence id.
    // A new TaskRef subtype needs a branch here.
    return when (taskRef) {
        is TaskRef.NeedBased -> getNeedbasedTask(
            login,
            taskRef.id
        )
        is TaskRef.Calendar -> getCalendarTask(
            login,
            taskRef.sequenceId,
            taskRef.dateTime
        )
        is TaskRef.Ordination -> getOrdinatedTasks(
            login,
            taskRef.patientId,
            taskRef.dateTime
        ).firstOrNull { t ->
            t.sequence_id == taskRef.sequenceId
        }
        is TaskRef.ById -> getTaskById(
            login,
            taskRef.id
        )
    }
}
