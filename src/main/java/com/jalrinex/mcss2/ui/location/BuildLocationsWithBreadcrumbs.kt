/*
 * Awaits the child list, then returns the root entry, the parent's breadcrumbs and the children in
 * that order, so the list always starts with RootPickerLocation.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred

internal suspend fun LocationPickerViewModel.buildLocationsWithBreadcrumbs(
    locations: Deferred<List<ChildLocation>>,
    parent: Location,
): List<FlattenedLocation> {
    // A failed child list is rethrown here, before any breadcrumbs are built.
    val childLocations = locations.await()
    val breadcrumbs = buildBreadCrumbs(location = parent, )
    return listOf(RootPickerLocation) + breadcrumbs + childLocations
}
