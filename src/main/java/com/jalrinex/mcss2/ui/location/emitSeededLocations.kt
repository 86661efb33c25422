/*
 * Runs emitLocationsFor inside a supervisor scope, so a failed child async does not cancel the
 * emitting scope.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Deferred<List<Location>>>.emitSeededLocations(
    seedDef: Deferred<Location?>,
    model: LocationPickerViewModel,
) = supervisorScope { emitLocationsFor(this@emitSeededLocations, seedDef, model) }
