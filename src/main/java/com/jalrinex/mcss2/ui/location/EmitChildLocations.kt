/*
 * Starts the wrapping in a coroutine of the given scope and emits that pending Deferred at once,
 * without waiting for the locations to arrive.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Deferred<List<ChildLocation>>>.emitChildLocations(
    scope: CoroutineScope,
    deferred: Deferred<List<Location>>
) = emit(scope.async { deferred.childLocations() })
