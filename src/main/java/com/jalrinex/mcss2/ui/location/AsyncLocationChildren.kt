/*
 * Turns one pending seed location into a stream of deferred location lists: a placeholder that
 * never completes goes out first, then every deferred list from the repository flow that the seed
 * selects.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AsyncLocationChildren (
    private val seedDef: Deferred<Location?>,
    private val collector: FlowCollector<Deferred<List<Location>>>,
    private val model: BackStackLocationPickerViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var requestedLocation: Location? = null
        val seedCheckDef = scope.async {
            SeedPlaceholderLocationsAwaiter(seedDef).invoke(this)
        }
        // Emitted before awaiting, so the collector gets a pending value at once.
        collector.emit(seedCheckDef)
        try {
            requestedLocation = seedDef.await()
        } catch (e: Exception) {
            // A failed seed ends the stream here, and the placeholder then fails as well.
            return
        }
        // Root locations when nothing is requested, otherwise the requested location's children
        val locationsFlow = if (requestedLocation == null) {
            model.locationRepository.getRootLocations()
        } else {
            model.locationRepository.getLocationChildren(requestedLocation)
        }
        collector.emitAll(locationsFlow)
    }
}
