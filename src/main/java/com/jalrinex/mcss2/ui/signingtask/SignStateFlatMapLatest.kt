/*
 * Re-subscribes the downstream collector to the sign action's state, adjusted by the incoming
 * canSign flag.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class SignStateFlatMapLatest(
    private val viewModel: SignTaskViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Potential<String, Exception>>, value: Boolean) {
        collector.emitAll(
            SignStateMapFlow(viewModel._signAction.state, value)
        )
    }
}
