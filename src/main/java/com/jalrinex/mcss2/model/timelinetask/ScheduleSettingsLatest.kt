package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

// The emitted ref only triggers a reload; the settings are fetched for the latest login.
internal suspend fun FlowCollector<Deferred<List<ScheduledSetting>>>.emitScheduleSettings(
    target: ResourceTaskRepository,
    ref: Ref,
) {
    // transformLatest cancels the running fetch when a new login arrives, so settings for a
    // replaced login are not emitted afterwards.
    emitAll(
        target.authRepository.currentLogin
            .transformLatest { login -> emitAll(target.fetchScheduleSettingsFlow(login)) }
    )
}
