/*
 * Runs the flattened-location stream in a supervisor scope, so a failed placeholder stays inside
 * its Deferred, and the call returns only once that placeholder is cancelled or fails.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

class SpecialFlatMapOuter (
    private val model: BackStackLocationPickerViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
        seedDef: Deferred<Location?>
    ) {
        supervisorScope {
            SpecialFlatMapInner(seedDef, collector, model).invoke(this)
        }
    }
}
