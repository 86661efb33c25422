/*
 * Emits one Deferred of root, breadcrumbs and children for parent, built in a supervisorScope so a
 * failed child list fails only that Deferred.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

internal suspend fun LocationPickerViewModel.locationsMapLatest(
    collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
    deferred: Deferred<List<ChildLocation>>,
    parent: Location,
) {
    // The scope waits for the async, so this returns only once the list is built or has failed.
    supervisorScope {
        emitBreadcrumbsAsync(
            scope = this,
            collector = collector,
            locations = deferred,
            parent = parent,
        )
    }
}
