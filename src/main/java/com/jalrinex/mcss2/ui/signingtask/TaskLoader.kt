package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/**
 * Loads the first task emitted by the repository for the given reference.
 */
class TaskLoader(
    private val model: SignTaskViewModel,
    private val ref: TaskRef
) {

    /**
     * Suspends until the repository's first emission has loaded; it is awaited inside the flow,
     * before first() cancels it. An empty flow or a failed load throws here.
     */
    suspend fun load(): Task {
        return model.signRepository.getTask(ref)
            .mapLatest { it.await() }
            .first()
    }

}
