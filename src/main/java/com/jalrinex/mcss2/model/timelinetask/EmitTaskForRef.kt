/*
 * Emits a deferred lookup of one task for each login the auth repository publishes, so the result
 * follows login changes.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<Deferred<Task?>>.emitTaskForRef(
    ref: Ref,
    repository: ResourceTaskRepository,
    taskRef: TaskRef) {
    emitAll(
        repository.authRepository.currentLogin
            .transformLatest { login ->
                emitAll(asyncFlowAction { repository.findTask(login, taskRef) })
            }
    )
}
