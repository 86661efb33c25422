/*
 * Emits a seed Deferred at once and then, if the seed location loads, every value that
 * getLocationWithParents gives for it.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 1. Add the initial result immediately as Deferred.
 * 2. Then emit each location.
 */
internal suspend fun LocationPickerViewModel.emitSeedLocations(
    scope: CoroutineScope,
    collector: FlowCollector<Deferred<Location?>>,
    locationDef: Deferred<Location>,
) {
    // Started in the given scope so the seed's failure is held in the emitted Deferred.
    val seedNestedDeferred = scope.async {
        awaitSeedLocation(locationDef)
    }
    collector.emit(seedNestedDeferred)

    val location = try {
        locationDef.await()
    } catch (exception: Exception) {
        // A failed seed ends the emission without rethrowing, and collectors still see that
        // failure through the Deferred already emitted.
        return
    }
    collector.emitAll(getLocationWithParents(location))
}
