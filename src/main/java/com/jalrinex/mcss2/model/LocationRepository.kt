/*
 * Declares lookups over the location tree (roots, by id, children, and a location with its
 * ancestors), each emitted as a flow of deferred results.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import java.util.UUID

interface LocationRepository {
  fun getRootLocations(): Flow<Deferred<List<Location>>>
  fun getLocation(id: UUID): Flow<Deferred<Location?>>
  fun getLocationChildren(parent: Location): Flow<Deferred<List<Location>>>
  fun getLocationWithParents(location: Location): Flow<Deferred<Location?>>
}
