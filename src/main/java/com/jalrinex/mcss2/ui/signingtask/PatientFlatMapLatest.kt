/*
 * Turns each upstream value into patient data taken from the view model's patientId flow, with the
 * per-id work handed to PatientLatestTransform.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal class PatientFlatMapLatest(
    private val viewModel: SignTaskViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Potential<*, Exception>>, value: Ref) {
        collector.emitAll(
            viewModel.patientId.filterNotNull().transformLatest(
                PatientLatestTransform(viewModel)
            )
        )
    }
}
