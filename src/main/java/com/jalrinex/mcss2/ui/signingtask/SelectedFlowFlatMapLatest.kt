/*
 * Forwards the set of selected ids held in the first flow of the incoming pair.
 */
package com.jalrinex.mcss2.ui.signingtask

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll

internal class SelectedFlowFlatMapLatest {
    suspend operator fun invoke(
        collector: FlowCollector<MutableSet<Int>>,
        value: Pair<MutableStateFlow<MutableSet<Int>>, MutableStateFlow<Set<Int>?>>
    ) {
        // The second flow is not read here, and emitAll on a StateFlow sends the current set, then
        // each change, and never returns on its own.
        collector.emitAll(value.first)
    }
}
