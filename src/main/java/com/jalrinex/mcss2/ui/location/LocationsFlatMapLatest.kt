/*
 * Runs locationsFlatMapEmit inside a supervisorScope, so a failed child coroutine of that scope
 * does not cancel the scope or its siblings, and the call returns only after all children finish.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

internal suspend fun LocationPickerViewModel.locationsFlatMapLatest(
    collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
    deferred: Deferred<Location>,
) {
    supervisorScope {
        locationsFlatMapEmit(collector, deferred)
    }
}
