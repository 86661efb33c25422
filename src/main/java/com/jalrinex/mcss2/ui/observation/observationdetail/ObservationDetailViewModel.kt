/*
 * Turns a patient id, an observation item id and an observation, all set from outside, into state
 * flows of loaded data for the detail screen. The patient and observation item loads start again
 * on each reload trigger emission and on each change of their inputs, and transformLatest cancels
 * any load that is still running. Potential.annotateAsyncFlow wraps each load, and the result is
 * held as state in viewModelScope. markFaulty reads the same three inputs, so it needs all of them
 * set first.
 */
package com.jalrinex.mcss2.ui.observation.observationdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.ObservationRepository
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EventDrivenAction
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Potential.Companion.annotateAsyncFlow
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * View model for [ObservationDetailView] to show specific [Observation] items.
 *
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ObservationDetailViewModel @Inject constructor(
    patientRepository: PatientRepository,
    private val observationRepository: ObservationRepository,
    accountRepository: AccountRepository
) : ViewModel() {

    /**
     * These stay null until the view sets them, and the flows below wait on filterNotNull, so
     * nothing loads while an input is null.
     */
    val patientId = MutableStateFlow<UUID?>(null)
    val observationItemId = MutableStateFlow<UUID?>(null)
    /**
     * The whole observation is kept because both getObservationItem and markAsFaulty need its id.
     */
    val observation = MutableStateFlow<Observation?>(null)

    /**
     * Each emission restarts the patient and observation item loads from scratch.
     */
    val reloadTrigger = ReloadTrigger()

    /**
     * Null values are skipped, and each set observation becomes a Potential that is already ready,
     * with no loading step in between.
     */
    val potentialObservation: Flow<Potential<Observation, Exception>> =
        observation.filterNotNull().map { Potential.empty<Observation, Exception>().toReady(it) }
    /**
     * Instance of the selected [Patient].
     */
    val patient: StateFlow<Potential<Box<Patient?>, Exception>> =
        Potential.annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
            // If patientId changes from A to B while A is still loading, transformLatest cancels
            // the load for A and collects only the load for B.
            emitAll(
                patientId.filterNotNull().transformLatest { patientId ->
                    emitAll(patientRepository.getPatient(patientId).boxDeferred())
                }
            )
        }).defaultStateIn(viewModelScope)

    /**
     * Instance of the specific [ObservationItem].
     */
    val observationItem: StateFlow<Potential<Box<ObservationItem>, Exception>> =
        Potential.annotateAsyncFlow(reloadTrigger.asFlow.transformLatest {
            // A change to the item id, the patient id or the observation restarts the inner chain,
            // and getObservationItem is called only once all three are non-null.
            emitAll(
                observationItemId.filterNotNull().transformLatest { observationItemId ->
                    emitAll(
                        patientId.filterNotNull().transformLatest { patientId ->
                            emitAll(
                                observation.filterNotNull().transformLatest { observation ->
                                    emitAll(
                                        observationRepository.getObservationItem(
                                            patientId,
                                            observation.id,
                                            observationItemId
                                        ).transformLatest { observationItemDeferred ->
                                            supervisorScope {
                                                // supervisorScope returns only after the async child
                                                // is done, and a failed await stays inside the
                                                // emitted Deferred instead of cancelling the
                                                // collecting scope.
                                                emit(async { Box(observationItemDeferred.await()) })
                                            }
                                        }
                                    )
                                }
                            )
                        }
                    )
                }
            )
        }).defaultStateIn(viewModelScope)

    /**
     * List of all user permission telling what kind of user this account is.
     */
    val userPermissions: StateFlow<Potential<List<PermissionType>, Exception>> =
        Potential.annotateAsyncFlow(accountRepository.getPermissions()).defaultStateIn(viewModelScope)

    /**
     * The private EventDrivenAction starts the work, and views see it only through the read-only
     * Action below.
     */
    private val _faultyAction = EventDrivenAction<ObservationItem>()
    val faultyAction: Action<ObservationItem> = _faultyAction

    /**
     * Marks specific [ObservationItem] as faulty.
     */
    fun markFaulty() {
        // Launching in viewModelScope ties the request to the view model's lifetime.
        viewModelScope.launch {
            _faultyAction.start {
                // Each !! throws NullPointerException if patientId, observation or
                // observationItemId is still null when this runs.
                observationRepository.markAsFaulty(
                    patientId = this@ObservationDetailViewModel.patientId.value!!,
                    observationId = this@ObservationDetailViewModel.observation.value!!.id,
                    itemId = this@ObservationDetailViewModel.observationItemId.value!!
                )
            }
        }
    }
}
