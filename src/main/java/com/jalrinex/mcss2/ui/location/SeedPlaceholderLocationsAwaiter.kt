/*
 * Stands in for a location list that never arrives: it awaits the seed, failing if the seed
 * failed, then suspends until cancelled.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

class SeedPlaceholderLocationsAwaiter (
    private val seedDef: Deferred<*>
) {
    suspend operator fun invoke(scope: CoroutineScope): List<Location> {
        seedDef.await()
        // Stays pending until cancelled
        return suspendCancellableCoroutine<List<Location>> { }
    }
}
