/*
 * Drives a location picker by resolving the user's stored location, or a location picked locally,
 * into a location with its parents, then listing breadcrumbs and children beneath it. The local
 * selection feeds getLocationWithParents, and the shared result drives the child lookups, the
 * displayed list and the selectability flag. The reload trigger restarts the displayed list, and
 * retryLocation refreshes the stored user location itself. Selecting writes the currently resolved
 * location back to the state repository through an action gated on that location being non-null.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.LocationRepository
import com.jalrinex.mcss2.model.LocationStateRepository
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.flatMapDeferredLatest
import com.jalrinex.mcss2.utils.mapDeferredLatest
import com.jalrinex.mcss2.utils.shareCacheLocal
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.suspendCancellableCoroutine

private typealias LocationDeferred = Deferred<Location?>

class LocationPickerViewModel @Inject constructor(
    internal val locationRepository: LocationRepository,
    private val locationStateRepository: LocationStateRepository
) {

    val reloadTrigger = ReloadTrigger()

    // User location with parents
    private val userLocationWithParents: Flow<LocationDeferred> =
        locationStateRepository.userLocation.flatMapDeferredLatest { userLocation ->
            getLocationWithParents(userLocation)
        }.shareCacheLocal()

    // True only when the resolved location is non-null, so a Root selection or a missing user
    // location yields false.
    val canLocationBeSelected: Flow<Potential<Boolean, Exception>> =
        Potential.annotateAsyncFlow(
            userLocationWithParents.mapDeferredLatest { it != null }
        )

    private val _selectLocationAction = OwnedAction<Unit>()
    // Any result other than a resolved true, such as loading or failure, blocks the action.
    val selectLocationAction: Action<Unit> =
        _selectLocationAction.withPrecondition(canLocationBeSelected.map { it.value == true })

    // Default defers to the repository's user location; Selected and Root override it until
    // changed again.
    private val selectedLocation: MutableStateFlow<SelectedLocation> =
        MutableStateFlow(
            SelectedLocation.Default
        )

    // Children of the user location with parents
    private val childNodes: Flow<Deferred<List<ChildLocation>>> =
        userLocationWithParents.flatMapDeferredLatest { location ->
            if (location == null) locationRepository.getRootLocations()
            else locationRepository.getLocationChildren(location)
        }.mapDeferredLatest { children ->
            children.map { ChildLocation(it) }
        }

    val locations: Flow<Potential<List<FlattenedLocation>, Exception>> =
        Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.flatMapLatest {
                // A new seed cancels the previous emission block, so stale children never follow a
                // newer seed.
                userLocationWithParents.transformLatest { seedDef ->
                    supervisorScope {
                        // Stays loading until the seed resolves and fails along with it
                        emit(async {
                            seedDef.await()
                            // Never resumes, so this deferred succeeds only through cancellation
                            // when the real list replaces it.
                            suspendCancellableCoroutine<List<FlattenedLocation>> { }
                        })
                        val seed = try {
                            seedDef.await()
                        } catch (e: Exception) {
                            // The failure is already carried by the emitted deferred, so nothing
                            // more is emitted for this seed.
                            return@supervisorScope
                        }
                        // For seed C with parent B and grandparent A the list is Root, A, B, C,
                        // then C's children; a null seed gives only the root-level children.
                        emitAll(childNodes.mapDeferredLatest { children ->
                            // Below the root level the root entry comes first.
                            listOfNotNull<FlattenedLocation>(seed?.let { RootPickerLocation }) +
                                buildBreadCrumbs(seed) +
                                children
                        })
                    }
                }
            }
        )

    /**
     * Builds breadcrumbs by going through parents. The current location will be pushed last in the
     * list.
     */
    internal fun buildBreadCrumbs(location: Location?): List<BreadcrumbLocation> {
        // Walks parent links from the location upward, marking index 0 (the location itself) and
        // then reversing so the topmost ancestor comes first; a null location gives an empty list.
        return generateSequence(location) { it.parent }.mapIndexed { i, item ->
            BreadcrumbLocation(item, i == 0)
        }.toList().reversed()
    }

    internal fun getLocationWithParents(location: Location?): Flow<LocationDeferred> {
        // transformLatest drops an in-flight lookup whenever the selection changes.
        return selectedLocation.transformLatest {
            emitAll(
                when (it) {
                    SelectedLocation.Default -> {
                        if (location == null) asyncFlowAction { null }
                        else {
                            locationRepository.getLocationWithParents(
                                location
                            )
                        }
                    }
                    is SelectedLocation.Selected -> {
                        locationRepository.getLocationWithParents(
                            it.location
                        )
                    }
                    // Resolving to null makes childNodes load the root locations.
                    SelectedLocation.Root -> asyncFlowAction { null }
                }
            )
        }
    }

    fun retryLocation() {
        // Refreshing the stored user location restarts every flow derived from it.
        locationStateRepository.refreshTrigger.reload()
    }

    fun selectLocation(location: Location?) {
        // A null argument selects Root, so Default is reachable only as the initial state.
        selectedLocation.value =
            when {
                location != null ->
                    SelectedLocation.Selected(
                        location
                    )
                else -> SelectedLocation.Root
            }
    }

    fun selectLocation() {
        _selectLocationAction.start {
            // Reads the latest shared resolved location and awaits it before storing it.
            val loc = userLocationWithParents.first().await()
            locationStateRepository.setLocation(
                loc!!
            )
        }
    }
}
