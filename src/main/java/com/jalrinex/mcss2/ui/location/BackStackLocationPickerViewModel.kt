package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.LocationRepository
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

class BackStackLocationPickerViewModel @Inject constructor(
  internal val locationRepository: LocationRepository) {

  val reloadTrigger = ReloadTrigger()
  private val _selectedLocation = MutableStateFlow<SelectedLocation>(SelectedLocation.Default)

  /**
   * Resolves the current [SelectedLocation] to a [Deferred] location.
   *
   * Not all [SelectedLocation] map to an applicable [Location], e.g.
   * if the user is at the root level, in which case this carries null.
   */
  private val selectedLocation: Flow<Deferred<Location?>> = reloadTrigger.asFlow
    .flatMapLatest {
      // Nested under the reload trigger so each reload re-resolves the selection; flatMapLatest
      // drops any earlier resolution still running.
      _selectedLocation.flatMapLatest { selected ->
        when (selected) {
          // Defaults to the first root location. With no roots this yields null, the same as Root.
          SelectedLocation.Default -> locationRepository.getRootLocations()
            .mapDeferredLatest { it.firstOrNull() }

          SelectedLocation.Root -> asyncFlowAction<Location?> {
            null
          }

          is SelectedLocation.Selected -> asyncFlowAction {
            selected.location
          }
        }
      }
    }
    .shareCacheLocal()


  private val _selectLocationAction = OwnedAction<Location>()

  val canLocationBeSelected: Flow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
    selectedLocation.mapDeferredLatest { it != null })

  val selectLocationAction: Action<Location> = _selectLocationAction
    .withPrecondition(canLocationBeSelected.map { it.value == true })


  /**
   * Flattens the visible locations tree.
   *
   * Converts from a tree to a flat list by traversing only the visible nodes.
   */
  val visibleLocations: Flow<Potential<List<FlattenedLocation>, Exception>> = Potential.annotateAsyncFlow(
    selectedLocation.flatMapDeferredLatest { location ->
      childLocations.mapDeferredLatest { children ->
        // Below the root level the root entry comes first, so the user can go back to every root.
        listOfNotNull<FlattenedLocation>(location?.let { RootPickerLocation }) +
          buildBreadCrumbs(location) + children
      }
    })


  private val childLocations: Flow<Deferred<List<ChildLocation>>> = selectedLocation
    .flatMapDeferredLatest { location ->
      if (location == null) locationRepository.getRootLocations()
      else locationRepository.getLocationChildren(location)
    }
    .mapDeferredLatest { locations -> locations.map { ChildLocation(it) } }

  internal fun buildBreadCrumbs(location: Location?): List<BreadcrumbLocation> {
    // Walks up from the selected location, so index 0 is the selection itself and is marked last;
    // reversing puts the root first. For C under B under A this gives [A, B, C(isLast)]. A null
    // location gives an empty list.
    return generateSequence(location) { it.parent }
      .mapIndexed { i, p -> BreadcrumbLocation(p, selected = i == 0) }.toList().reversed()
  }

  fun selectLocation(location: Location?) {
    // A null location means Root, which resolves to null rather than to a default location.
    _selectedLocation.value = location?.let {
      SelectedLocation.Selected(it)
    } ?: SelectedLocation.Root
  }

  /**
   * Starts the select action with the first resolved location.
   */
  fun selectLocation() {
    _selectLocationAction.start {
      // Waits for the current selection to resolve. The !! throws if it resolves to null, as at
      // the root level or with no root locations.
      selectedLocation.mapLatest { it.await() }.first()!!
    }
  }
}
