/*
 * Turns a pending device setting into a pending flag for whether the date slider starts collapsed,
 * emitted to a flow collector.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.settings.DeviceSetting
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Deferred<Boolean>>.emitDateSliderCollapsed(
    deferred: Deferred<DeviceSetting>
) = supervisorScope {
    // The Deferred is emitted before the setting resolves, but supervisorScope still waits for it
    // before returning.
    emit(async {
        deferred.await().isDateSliderDefaultCollapsed()
    })
}
