/*
 * Flattens each emitted step tree into a list with toListPreorder, emitting one list per tree and
 * collecting upstream again for every collector of this flow.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.utils.Tree

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StepListFlow(val upstream: Flow<Tree<SignStep>>):
    Flow<List<SignStep>> {
        override suspend fun collect(collector: FlowCollector<List<SignStep>>) {
            upstream.collect { tree ->
                collector.emit(
                        tree.toListPreorder()
                )
            }
        }
    }
