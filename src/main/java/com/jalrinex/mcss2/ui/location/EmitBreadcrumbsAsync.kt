package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts the list in [scope] so that a failure stays inside the emitted Deferred.
 */
internal suspend fun LocationPickerViewModel.emitBreadcrumbsAsync(
    scope: CoroutineScope,
    collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
    locations: Deferred<List<ChildLocation>>,
    parent: Location,
) {
    // Scope must be a supervisor scope; in a regular scope this failing async would also cancel
    // the scope.
    val nestedDeferred = scope.async {
        buildLocationsWithBreadcrumbs(locations, parent)
    }
    // Emitted before it completes, so the collector chooses when to await and sees any failure
    // there.
    collector.emit(nestedDeferred)
}
