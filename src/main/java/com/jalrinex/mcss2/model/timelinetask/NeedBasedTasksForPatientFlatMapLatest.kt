package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import java.util.UUID
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Each new login from getCurrentLogin cancels any need-based task lookup still running and starts
 * one for this patient.
 */
class NeedBasedTasksForPatientFlatMapLatest(
    private val repository: ResourceTaskRepository,
    private val id: UUID
) {
    // The emitted ref is not read; it only restarts the lookup with the current login.
    operator fun invoke(ref: Ref) = repository.authRepository.currentLogin
        .flatMapLatest { login ->
            NeedBasedTasksLoginFlatMapLatest(repository, id)(login)
        }
}
