/*
 * Yields a flattened-location list that never arrives: it waits for the seed, failing if the seed
 * failed, then suspends until cancelled.
 */
package com.jalrinex.mcss2.ui.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

class SeedPlaceholderAwaiter(private val seedDef: Deferred<*>) {
	suspend operator fun invoke(scope: CoroutineScope): List<FlattenedLocation> {
		seedDef.await()
		// Stays pending until cancelled
		return suspendCancellableCoroutine<List<FlattenedLocation>> { }
	}
}
