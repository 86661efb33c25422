/*
 * Pairs each emitted context potential with a new step-tree state holder. The holder starts as a
 * root-only tree holding a fresh TaskStatus when the potential has a value and is not pending, and
 * at null otherwise. Each upstream emission gets its own MutableStateFlow, so edits made to an
 * earlier holder do not carry over to the next one.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.ui.signingtask.signsteps.TaskStatus
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Tree

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class SignTaskViewModelTaskStateFlow(val upstream: Flow<Potential<SignContext, Exception>>):
    Flow<Pair<MutableStateFlow<Tree<SignStep>?>, Potential<SignContext, Exception>>> {
        override suspend fun collect(collector: FlowCollector<Pair<MutableStateFlow<Tree<SignStep>?>, Potential<SignContext, Exception>>>): Unit {
            upstream.collect { potential ->
                collector.emit(
                    Pair(
                        MutableStateFlow<Tree<SignStep>?>(
                            // A loaded context starts with a single task status step
                            if (potential.value != null && !potential.pending)
                                Tree<SignStep>(TaskStatus(), emptyList())
                            else null
                        ), potential
                    )
                )
            }
        }
}
