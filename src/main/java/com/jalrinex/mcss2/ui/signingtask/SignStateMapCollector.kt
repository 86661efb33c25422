package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each sign state on while signing is allowed; otherwise passes it on as pending.
 */
internal class SignStateMapCollector(
    private val collector: FlowCollector<Potential<String, Exception>>,
    private val canSign: Boolean
) : FlowCollector<Potential<String, Exception>> {
    override suspend fun emit(value: Potential<String, Exception>) {
        collector.emit(if (canSign) value else value.toPending())
    }
}
