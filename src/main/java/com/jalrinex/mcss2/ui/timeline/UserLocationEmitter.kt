package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.Location

/**
 * Publishes the resolved user location on [TimelineViewModel.uiReadyUserLocation].
 *
 * @property viewModel The timeline view-model that owns the state flow.
 * @property location  The resolved location, or null if none was available.
 */
internal class UserLocationEmitter(
  private val viewModel: TimelineViewModel,
  private val location: Location?,
) {
  suspend operator fun invoke() {
    // A null location is published too, so observers learn that no location was resolved.
    viewModel.uiReadyUserLocation.emit(location)
  }
}
