/*
 * Turns one login value into the result states of the related-patient-tasks request for a fixed
 * timeline task. It is used as the per-login step of RelatedPatientTasksFlatMap.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class RelatedPatientTasksLoginFlatMap(private val timelineTask: TimelineTask, private val repository: ResourceTaskRepository): suspend (FlowCollector<ResultState<List<PatientTaskGroup>>?>, Login?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResultState<List<PatientTaskGroup>>?>, login: Login?) {
        // A null login is forwarded, and the request then returns an empty list.
        collector.emitAll(asyncFlowAction(RelatedPatientTasksRequest(login, timelineTask, repository)))
    }
}
