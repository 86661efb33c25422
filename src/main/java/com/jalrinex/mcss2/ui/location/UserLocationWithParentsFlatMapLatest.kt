/*
 * Emits the seed Deferred, then the seed's location chain, inside a supervisorScope.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

internal suspend fun LocationPickerViewModel.userLocationWithParentsFlatMapLatest(
    collector: FlowCollector<Deferred<Location?>>,
    deferred: Deferred<Location>,
) {
    // The seed Deferred never completes normally, so this scope stays open until it is cancelled
    // or the seed fails.
    supervisorScope {
        emitSeedLocations(
            scope = this,
            collector = collector,
            locationDef = deferred,
        )
    }
}
