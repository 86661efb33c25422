package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector

/**
 * Loads the task for each ref, emitting its pending state and then its value or error.
 */
internal class TaskRefLatestTransform(
    private val viewModel: SignTaskViewModel
) : suspend (FlowCollector<Potential<*, Exception>>, TaskRef) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Potential<*, Exception>>, ref: TaskRef) {
        TaskFlatMapper(viewModel).collectTask(collector, ref)
    }
}
