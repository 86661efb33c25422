package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Never returns normally: rethrows the seed's failure, otherwise ends only when cancelled.
 */
internal suspend fun awaitSeedLocations(seedDef: Deferred<Location?>): List<Location> {
    seedDef.await() // waits for the seed, then suspends until cancelled
    return suspendCancellableCoroutine { }
}
