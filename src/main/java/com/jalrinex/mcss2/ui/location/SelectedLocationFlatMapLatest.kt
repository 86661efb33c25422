package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.utils.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class SelectedLocationFlatMapLatest(
    private val model: BackStackLocationPickerViewModel
) {
    // Each new ref switches over to the latest transform of the selected location.
    suspend operator fun invoke(collector: FlowCollector<Any?>, ref: Ref) {
        // transformLatest cancels the running transform whenever a new location is selected, so
        // stale results never reach the collector.
        collector.emitAll(model._selectedLocation.transformLatest(SelectedLocationLatestTransform(model)))
    }
}
