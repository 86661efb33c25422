/*
 * Awaits the location list and wraps each entry in a ChildLocation, keeping order.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred

internal suspend fun Deferred<List<Location>>.childLocations(): List<ChildLocation> =
    await().map { ChildLocation(it) }
