package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// On each new ref, switches to the current login and reloads the related patient tasks
class RelatedPatientTasksFlatMap(private val repository: ResourceTaskRepository, private val timelineTask: TimelineTask): suspend (FlowCollector<ResultState<List<PatientTaskGroup>>?>, Ref) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultState<List<PatientTaskGroup>>?>, ref: Ref) {
        // The ref value is unused. transformLatest drops a related-task load still running once a
        // newer login is emitted.
        collector.emitAll(repository.authRepository.currentLogin
                .transformLatest(RelatedPatientTasksLoginFlatMap(timelineTask, repository)))
    }
}
