/*
 * Emits a placeholder that never completes, then, once the seed location resolves, forwards
 * deferred flattened-location lists derived from the model's child locations.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SpecialFlatMapInner (
    private val seedDef: Deferred<Location?>,
    private val collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
    private val model: BackStackLocationPickerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var requestedLocation: Location? = null
        val seedCheckDef = scope.async {
            SeedPlaceholderAwaiter(seedDef).invoke(this)
        }
        collector.emit(seedCheckDef)
        try {
            requestedLocation = seedDef.await()
        } catch (e: Exception) {
            // After a failed seed only the placeholder, now failed too, has been emitted.
            return
        }
        // transformLatest cancels the previous transform whenever childLocations emits again, and
        // a null seed is passed on as it is.
        val visibleLocationsMapFlow = model.childLocations.transformLatest(
            visibleLocationsMapDeferredLatest(model, requestedLocation)
        )
        collector.emitAll(visibleLocationsMapFlow)
    }
}
