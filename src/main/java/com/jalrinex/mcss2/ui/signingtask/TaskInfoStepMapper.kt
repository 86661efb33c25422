/*
 * Sits between the source flow and the downstream collector, translating each step list and
 * passing it on right away.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.Task
import com.jalrinex.mcss2.ui.signingtask.signsteps.Dosage
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.ui.signingtask.signsteps.TaskStatus
import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the sign steps into short info texts: the chosen status name or the dosage amount with its unit.
 */
class TaskInfoStepMapper(
    private val collector: FlowCollector<List<String>>,
    private val task: Potential<Task, Exception>
) : FlowCollector<List<SignStep>> {

    override suspend fun emit(value: List<SignStep>) {
        // The result drops other step types, a status with no selected option, and a dosage when
        // the task result has no value. It keeps step order, so [status "Done", other, dosage 2
        // with unit mg] gives ["Done", "2 mg"].
        val infoTexts = value.mapNotNull { step ->
            when (step) {
                is TaskStatus -> step.selectedOption?.name
                is Dosage -> {
                    task.value?.let {
                        "${step.amount} ${it.dosage?.dosageUnit}"
                    }
                }
                else -> null
            }
        }
        // An empty list is emitted too, so downstream sees every update.
        collector.emit(infoTexts)
    }

}
