/*
 * Pairs the incoming Potential with each selectedPerformedAt value and sends the results, built by
 * PerformedAtLatestTransform, to the downstream collector.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal class PerformedAtFlatMapLatest(
    private val viewModel: SignTaskViewModel
) {
    suspend operator fun invoke(
        collector: FlowCollector<Potential<Long, Exception>>,
        value: Potential<Long, Exception>
    ) {
        collector.emitAll(
            viewModel.selectedPerformedAt.transformLatest(
                PerformedAtLatestTransform(viewModel, value)
            )
        )
    }
}
