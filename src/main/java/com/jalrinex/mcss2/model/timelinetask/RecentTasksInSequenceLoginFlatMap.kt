/*
 * Turns one login value into the result states of a history request for a fixed sequence. It is
 * the per-login step inside RecentTasksInSequenceFlatMap's transformLatest.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RecentTasksInSequenceLoginFlatMap(private val repository: ResourceTaskRepository, private val sequenceId: UUID): suspend (FlowCollector<ResultState<List<HistoryTask>>?>, Login?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultState<List<HistoryTask>>?>, login: Login?) {
        // A null login is passed through, and the request then resolves to an empty list without
        // calling the server.
        collector.emitAll(asyncFlowAction(RecentTasksHistoryRequest(login, repository, sequenceId)))
    }
}
