/*
 * Acts as a cold flow that copies the sign state to each collector, with each item passed through
 * SignStateMapCollector together with the canSign flag.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SignStateMapFlow(
    private val flow: Flow<Potential<String, Exception>>,
    private val canSign: Boolean
) : Flow<Potential<String, Exception>> {
    override suspend fun collect(collector: FlowCollector<Potential<String, Exception>>) {
        // Each collect call builds its own wrapper, so no state is shared between collectors.
        flow.collect(SignStateMapCollector(collector, canSign))
    }
}
