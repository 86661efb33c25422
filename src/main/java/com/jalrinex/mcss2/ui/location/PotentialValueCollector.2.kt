package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.utils.Potential

import kotlinx.coroutines.flow.FlowCollector

@JvmInline
value class PotentialValueCollector(val collector: FlowCollector<Boolean>) : FlowCollector<Potential<*>> {
    /**
     * Anything but exactly Boolean true, including null, becomes false.
     */
    override suspend fun emit(value: Potential<*>) { collector.emit(value.value == true) }
}
