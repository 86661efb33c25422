/*
 * Cuts each emitted step list down to its leading run of done steps plus the first step that is
 * not done, emitting one trimmed list per upstream list.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LeadingDoneStepsFlow(val upstream: Flow<List<SignStep>>):
    Flow<List<SignStep>> {
        override suspend fun collect(collector: FlowCollector<List<SignStep>>) {
            upstream.collect { steps ->
                var wasDone = true
                // Keeps each step as long as all steps before it are done
                collector.emit(
                    steps.takeWhile { step ->
                        wasDone.apply {
                            // apply returns the flag as it was before this assignment, so done
                            // flags [true, false, true] keep the first two steps.
                            wasDone = step.done
                        }
                    }
                )
            }
        }
    }
