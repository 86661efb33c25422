/*
 * A cold flow that maps each step list from source into info texts. Every collect starts a new
 * collection of source, with a fresh TaskInfoStepMapper tied to the same task result.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TaskInfoMapFlow(
    private val source: Flow<List<SignStep>>,
    private val task: Potential<Task, Exception>
) : Flow<List<String>> {

    override suspend fun collect(collector: FlowCollector<List<String>>) = source.collect(
        TaskInfoStepMapper(collector, task),
    )

}
