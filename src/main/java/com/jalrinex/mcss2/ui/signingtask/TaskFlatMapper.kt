/*
 * Turns a task reference into a stream of Potential results. It runs a TaskLoader for that
 * reference and forwards whatever Potential.coroutineToFlow produces into the caller's collector.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.model.timelinetask.TaskRef
import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class TaskFlatMapper(
    private val model: SignTaskViewModel
) {

    suspend fun collectTask(
        collector: FlowCollector<Potential<Task, Exception>>,
        ref: TaskRef
    ) {
        val loader = TaskLoader(model, ref)
        val taskFlow = Potential.coroutineToFlow {
            loader.load()
        }
        // The caller stays suspended until the load flow finishes.
        collector.emitAll(taskFlow)
    }

}
