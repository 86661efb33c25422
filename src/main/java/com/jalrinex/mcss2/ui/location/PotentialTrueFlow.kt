/*
 * Maps every Potential from the source flow to true only when its value is exactly true, via
 * PotentialValueCollector.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PotentialTrueFlow constructor(
    private val source: Flow<Potential<*, *>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PotentialValueCollector<Potential<*, *>>(collector))
    }
}
