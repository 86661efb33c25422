/*
 * Emits, into the given collector, every Potential value of the flow that
 * Potential.coroutineToFlow builds around a single PatientFetch.fetch call for the given id.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.utils.Potential
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PatientFlatMap(
  private val model: SignTaskViewModel,
) {

  suspend fun collect(
    collector: FlowCollector<Potential<Patient, *>>,
    uuid: UUID,
  ) {
    collector.emitAll(
      flow = Potential.coroutineToFlow {
        PatientFetch(model)
          .fetch(uuid)
      }
    )
  }

}
