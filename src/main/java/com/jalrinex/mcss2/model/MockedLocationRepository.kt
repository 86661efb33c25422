/*
 * Answers location queries with fixed, three-item sets of named Location objects built inside
 * asyncFlowAction, instead of querying any source. Each call mints fresh random UUIDs, so ids
 * differ between calls and cannot be looked up again. Only the fake root keeps one UUID for the
 * life of a repository instance.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.utils.asyncFlowAction
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

class MockedLocationRepository @Inject constructor() : LocationRepository {

    override fun getLocationChildren(parent: Location): Flow<Deferred<List<Location>>> = asyncFlowAction {
        listOf(
            Location(UUID.randomUUID(), "One", parent),
            Location(UUID.randomUUID(), "Two", parent),
            Location(UUID.randomUUID(), "Three", parent),
        )
    }

    override fun getRootLocations(): Flow<Deferred<List<Location>>> = asyncFlowAction {
        listOf(
            Location(UUID.randomUUID(), "One", _fakeRootLocation),
            Location(UUID.randomUUID(), "Two", _fakeRootLocation),
            Location(UUID.randomUUID(), "Three", _fakeRootLocation),
        )
    }

    /**
     * The id argument is ignored: any id yields a new parentless location named One.
     */
    override fun getLocation(id: UUID): Flow<Deferred<Location>> = asyncFlowAction {
        Location(UUID.randomUUID(), "One", null)
    }

    /**
     * The given location is ignored. The result sits one level below the fake root.
     */
    override fun getLocationWithParents(location: Location): Flow<Deferred<Location>> = asyncFlowAction {
        Location(UUID.randomUUID(), "One", _fakeRootLocation)
    }

    /**
     * This is initialised during construction, before any method can run, even though it is
     * declared last.
     */
    private val _fakeRootLocation = Location(UUID.randomUUID(), "Fake root", null)
}
