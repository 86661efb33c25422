/*
 * Runs the location-children stream in a supervisor scope, so a failed placeholder stays inside
 * its Deferred, and the call waits until that placeholder is cancelled or fails.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

class SupervisedLocationChildren(
    private val model: BackStackLocationPickerViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Deferred<List<Location>>>,
        seedDef: Deferred<Location?>
    ) {
        supervisorScope {
            AsyncLocationChildren(seedDef, collector, model).invoke(this)
        }
    }
}
