package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.utils.Potential

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@JvmInline
value class PotentialTrueFlow(val value: Flow<Potential<*>>) : Flow<Boolean> {
    /**
     * Every Potential maps to one Boolean; none are filtered out.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) { value.collect(collector = PotentialValueCollector(collector)) }
}
