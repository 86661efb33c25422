/*
 * Emits the pending child-location list from a supervisor scope, so a failed load stays inside the
 * emitted Deferred and doesn't cancel the scope.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

internal suspend fun FlowCollector<Deferred<List<ChildLocation>>>.mapChildLocationsDeferredLatest(
    deferred: Deferred<List<Location>>
) = supervisorScope {
    // The supervisor scope returns only after this async work finishes.
    emitChildLocations(this, deferred)
}
