/*
 * Emits, without waiting, a deferred that later reports whether the location deferred resolved to
 * a non-null value.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Deferred<Boolean>>.emitPresenceAsync(
    scope: CoroutineScope,
    deferred: Deferred<Location?>
) { emit(scope.async { isLocationPresent(deferred) }) }
