/*
 * Shaped as a transformLatest step over refs. Each arriving ref starts a fresh subscription to the
 * current login and emits the result states of a history load for that login.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.HistoryTask
import com.jalrinex.mcss2.model.Ref
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// On each new ref, switches to the current login and reloads the sequence history
class RecentTasksInSequenceFlatMap(private val repository: ResourceTaskRepository, private val sequenceId: UUID): suspend (FlowCollector<ResultState<List<HistoryTask>>?>, Ref) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<ResultState<List<HistoryTask>>?>, ref: Ref) {
        // transformLatest cancels the in-flight history load whenever currentLogin emits a new
        // value, so results for a replaced login stop being emitted.
        collector.emitAll(repository.authRepository.currentLogin
                .transformLatest(RecentTasksInSequenceLoginFlatMap(repository, sequenceId)))
    }
}
