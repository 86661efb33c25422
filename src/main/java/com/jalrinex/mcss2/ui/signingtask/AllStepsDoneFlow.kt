/*
 * Maps each emitted step list to whether every step is done, emitting one Boolean per upstream
 * list, so an empty list yields true.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AllStepsDoneFlow(val upstream: Flow<List<SignStep>>):
    Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect { steps ->
                collector.emit(
                    steps.all { it.done }
                )
            }
        }
    }
