/*
 * Turns a pending device setting into pending filter settings and emits that Deferred to a flow
 * collector.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.settings.DeviceSetting
import com.jalrinex.mcss2.model.settings.FilterSettings
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Deferred<FilterSettings>>.emitFilterSettings(
    deferred: Deferred<DeviceSetting>
) = supervisorScope {
    // Under supervisorScope, a failed await stays inside the emitted Deferred instead of
    // cancelling the caller.
    emit(async {
        deferred.await().filterSettings
    })
}
