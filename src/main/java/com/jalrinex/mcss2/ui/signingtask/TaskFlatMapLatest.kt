/*
 * Turns each upstream value into task data from the view model's taskRef flow, with the work for
 * each ref done by TaskRefLatestTransform.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class TaskFlatMapLatest(
    private val viewModel: SignTaskViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Potential<*, Exception>>, value: Ref) {
        collector.emitAll(
            viewModel.taskRef.filterNotNull().transformLatest(
                TaskRefLatestTransform(viewModel)
            )
        )
    }
}
