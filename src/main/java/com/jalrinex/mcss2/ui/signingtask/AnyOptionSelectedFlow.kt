/*
 * Emits, for each upstream step list, whether at least one step is a TaskStatus with a non-null
 * selectedOption; other step types are ignored, and an empty list yields false.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.ui.signingtask.signsteps.TaskStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnyOptionSelectedFlow(val upstream: Flow<List<SignStep>>):
    Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect { steps ->
                collector.emit(
                    steps.any { it is TaskStatus && it.selectedOption != null }
                )
            }
        }
    }
