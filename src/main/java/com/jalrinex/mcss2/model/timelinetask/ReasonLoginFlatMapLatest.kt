/*
 * Wraps the non-action status comment request for one task id and the given login in
 * asyncFlowAction, for use inside flatMapLatest.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Login
import com.jalrinex.mcss2.utils.asyncFlowAction
import java.util.UUID

internal class ReasonLoginFlatMapLatest(
    private val repository: ResourceTaskRepository,
    private val taskId: UUID
) {
    operator fun invoke(
        login: Login?
    ) = asyncFlowAction {
        ReasonRequest(login, repository, taskId)()
    }
}
