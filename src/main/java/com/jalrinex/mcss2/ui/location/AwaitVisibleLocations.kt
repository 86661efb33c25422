/*
 * Builds the flat list the location picker shows: the root entry first, then the breadcrumbs for
 * the location, then its children.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.Deferred

/**
 * @return [List] of [FlattenedLocation]s
 */
class AwaitVisibleLocations(
  private val deferred: Deferred<List<ChildLocation>>,
  private val model: BackStackLocationPickerViewModel,
  private val location: Location
) {
  /**
   * Suspends until the children are ready, and rethrows here if that Deferred failed.
   */
  suspend operator fun invoke() : List<FlattenedLocation> =
      listOf(RootPickerLocation) + model.buildBreadCrumbs(location) + deferred.await()
}
