package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import java.util.UUID
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Each new login cancels any reason lookup still running and starts a fresh one for this task.
 */
class ReasonFlatMapLatest(
    private val repository: ResourceTaskRepository,
    private val taskId: UUID
) {
    // The emitted ref is not read; it only restarts the lookup with the current login.
    operator fun invoke(ref: Ref) = repository.authRepository.currentLogin
        .flatMapLatest { login ->
            ReasonLoginFlatMapLatest(repository, taskId)(login)
        }
}
