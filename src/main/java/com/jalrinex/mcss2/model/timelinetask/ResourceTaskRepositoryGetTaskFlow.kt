package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits the result of loading the task for the current login.
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<Any?>.resourceTaskGetTaskFlow(
    login: Login?,
    taskRef: TaskRef,
    resourceTaskRepository: ResourceTaskRepository
) = emitAll(asyncFlowAction { resourceTaskRepository.findTask(login, taskRef) })
