/*
 * Starts a flow step that loads one patient's scheduled tasks for a date and passes on whatever
 * the asyncFlowAction wrapper emits to this collector.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.utils.asyncFlowAction
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun FlowCollector<Deferred<List<Task>>>.emitScheduledTimeline(
    login: Login?,
    date: LocalDate,
    repository: ResourceTaskRepository,
    patient: UUID) {
    // The login is used as given here and is not read again.
    emitAll(
        asyncFlowAction {
            repository.loadScheduledTimeline(login, date, patient)
        }
    )
}
