/*
 * Turns a patient's observations, plain and Tena, into display cells for the UI. Both lists depend
 * on the same patientRef and reloadTrigger, so setting patientRef starts loading and firing the
 * trigger restarts both lists. Each repository result is sorted by name and then wrapped in
 * ObservationDataCell items, inside the Potential wrapper.
 */
package com.jalrinex.mcss2.ui.observation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.ObservationRepository
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ObservationsViewModel @Inject constructor(
  observationRepository: ObservationRepository
) : ViewModel() {

  /**
   * Current patient.
   */
  val patientRef: MutableStateFlow<PatientRef?> = MutableStateFlow(null)

  val reloadTrigger = ReloadTrigger()

  /**
   * Observations list.
   */
  val observations: Flow<Potential<List<SimpleListBaseItem>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .transformLatest {
        // Because of transformLatest, each trigger or patient change cancels the previous
        // repository collection; nulls are filtered out, so clearing patientRef keeps the last
        // patient's data flowing.
        emitAll(patientRef.filterNotNull().transformLatest {
          emitAll(observationRepository.getObservations(it.id))
        })
      }
  )
    .defaultStateIn(viewModelScope)
    .mapPot(::sortByName)
    .mapPot(::transformObservationToCell)

  /**
   * Tena observations list.
   */
  val tenaObservations: Flow<Potential<List<SimpleListBaseItem>, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger
      .asFlow
      .transformLatest {
        // Same restart rules as observations, but reading the Tena repository source.
        emitAll(patientRef.filterNotNull().transformLatest {
          emitAll(observationRepository.getTenaObservation(it.id))
        })
      }
  )
    .defaultStateIn(viewModelScope)
    .mapPot(::sortByName)
    .mapPot(::transformObservationToCell)

  /**
   * Emits nothing until a patient is set.
   */
  val patientFullName: Flow<String> = patientRef.filterNotNull().map { it.fullName }

  private fun sortByName(observations: List<Observation>): List<Observation> {
    // sortedBy is stable, so observations with equal names keep the repository's order.
    return observations.sortedBy { it.name }
  }

  private fun transformObservationToCell(
    list: List<Observation>
  ): List<SimpleListBaseItem> {
    return list.map { ObservationDataCell(it) }
  }
}
