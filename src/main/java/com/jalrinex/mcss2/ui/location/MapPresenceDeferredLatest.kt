/*
 * Calls emitPresenceAsync with a supervisor scope, which returns only after every coroutine
 * started in it has completed.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

internal suspend fun FlowCollector<Deferred<Boolean>>.mapPresenceDeferredLatest(
    deferred: Deferred<Location?>
) = supervisorScope {
    emitPresenceAsync(this, deferred)
}
