package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.settings.DeviceSetting
import com.jalrinex.mcss2.model.settings.FilterSettings

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Maps each deferred [DeviceSetting] to a deferred of its [DeviceSetting.filterSettings];
 * a newer upstream value cancels the previous one.
 */
internal fun filterSettingsLatest(
    flow: Flow<Deferred<DeviceSetting>>,
): Flow<Deferred<FilterSettings>> = flow.transformLatest { deferred ->
    coroutineScope {
        // coroutineScope waits for the async child, so a newer upstream value cancels this await.
        // A failed await fails the whole flow.
        emit(
            async {
                deferred.await().filterSettings
            },
        )
    }
}
