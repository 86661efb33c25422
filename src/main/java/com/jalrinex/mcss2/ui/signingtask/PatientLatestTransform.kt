package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Fetches the patient for each id, emitting its pending state and then its value or error.
 */
internal class PatientLatestTransform(
    private val viewModel: SignTaskViewModel
) : suspend (FlowCollector<Potential<*, Exception>>, UUID) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Potential<*, Exception>>, id: UUID) {
        collector.emitAll(Potential.coroutineToFlow { PatientFetch(viewModel).fetch(id) })
    }
}
