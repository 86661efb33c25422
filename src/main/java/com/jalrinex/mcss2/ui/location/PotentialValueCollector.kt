/*
 * Forwards each item as a Boolean, true only for a Potential whose value equals true; a
 * non-Potential item throws ClassCastException.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector

class PotentialValueCollector<T> constructor(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit((value as Potential<*, *>).value == true)
    }
}
