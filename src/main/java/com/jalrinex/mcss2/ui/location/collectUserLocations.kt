/*
 * Forwards the view model's user location stream into this collector, passing each value through
 * locationsLatestTransform.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.LocationWithParents
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Ref

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun FlowCollector<Potential<LocationWithParents?>>.collectUserLocations(
    ref: Ref,
    model: LocationPickerViewModel,
) {
    // transformLatest cancels the running transform when a newer location arrives, so only the
    // latest one finishes.
    emitAll(
        model.userLocationWithParents
            .transformLatest { loc -> locationsLatestTransform(loc, model) },
    )
}
