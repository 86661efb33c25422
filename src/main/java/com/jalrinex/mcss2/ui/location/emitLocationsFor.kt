/*
 * Emits a pending deferred, then, once the seed resolves, the repository's deferred lists for root
 * locations or the seed's children.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun CoroutineScope.emitLocationsFor(
    collector: FlowCollector<Deferred<List<Location>>>,
    seedDef: Deferred<Location?>,
    model: LocationPickerViewModel,
) {
    // Never completes with a list; stays suspended until cancelled.
    collector.emit(async { awaitSeedLocations(seedDef) })

    // If the seed fails, nothing beyond the placeholder is emitted.
    val seed = try { seedDef.await() } catch (e: Exception) { return }

    collector.emitAll(
        when (seed) {
            null -> model.locationRepository.getRootLocations()
            else -> model.locationRepository.getLocationChildren(seed)
        },
    )
}
