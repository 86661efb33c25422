/*
 * Drives a screen for picking a patient at the user's current location and registering an external
 * identifier for that patient with a provider. A reload trigger restarts two lookups: the
 * provider's display name and the location-based patient list. The repository's newest pager is
 * kept so that loadNextPage can extend the list. Its pages are filtered by the search query and
 * grouped into lettered sections. Choosing a patient enables the register action, which sends the
 * current identifier value and provider identity. Set providerIdentity before the provider list
 * arrives, because it is read only at that moment.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.LocationStateRepository
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.orIfEmpty
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierProviderRepository
import com.jalrinex.mcss2.model.externalIdentifier.ExternalIdentifierRequest
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PatientRequestResponse
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.patientlist.PatientListSectionData
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.containsDigits
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.digits
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

class ExternalIdentifierPatientListViewModel @Inject constructor(
  private val patientRepository: PatientRepository,
  locationStateRepository: LocationStateRepository,
  externalIdentifierProviderRepository: ExternalIdentifierProviderRepository,
) :
  ViewModel() {

  var identifierValue = MutableStateFlow("")
  var providerIdentity = MutableStateFlow("")

  private val _searchQuery = MutableStateFlow("")
  val searchQuery: Flow<String> = _searchQuery
  val reloadTrigger = ReloadTrigger()
  /**
   * The name is looked up when each provider list arrives. If no provider id equals
   * providerIdentity, first throws NoSuchElementException and the deferred fails with it.
   */
  val providerName: StateFlow<Potential<String, Exception>> = Potential.annotateAsyncFlow(
    reloadTrigger.asFlow.flatMapLatest { externalIdentifierProviderRepository.getExternalIdentityProviders() }.transformLatest { providersPot ->
      supervisorScope {
        // supervisorScope lets the async fail without cancelling the transform, so the error
        // reaches consumers through the emitted Deferred.
        emit(
          async {
            providersPot.await().first { it.id == providerIdentity.value }.displayName
          }
        )
      }
    }
  ).defaultStateIn(viewModelScope)

  val selectedPatient = MutableStateFlow<Patient?>(null)

  val identifierIntentData = externalIdentifierProviderRepository.getExternalIdentifierIntentData()

  private val pager: MutableStateFlow<Pager<Patient>?> = MutableStateFlow(null)
  /**
   * Each location result first emits a placeholder deferred that carries the location's outcome.
   * Then, on success, the pager states follow. transformLatest abandons this work when a newer
   * location arrives.
   */
  private val deferredPatients: Flow<Deferred<PagerState<Patient>>> =
    reloadTrigger.asFlow
      .flatMapLatest { locationStateRepository.userLocation }
      .transformLatest { locationUserPot ->
        supervisorScope {
          // Fails with the location's error, otherwise stays pending until the patients are emitted
          emit(
            async {
              locationUserPot.await()
              suspendCancellableCoroutine<PagerState<Patient>> { }
            }
          )
          // The location is awaited a second time for its value. On failure this block just
          // returns, because the placeholder already carries the error.
          val location = try {
            locationUserPot.await()
          } catch (_: Exception) {
            return@supervisorScope
          }
          // A null location yields a single empty pager state instead of a query.
          val patients = location
            ?.let {
              patientRepository
                .getPatientsFromLocation(it.id)
                .transformLatest { newPager ->
                  this@ExternalIdentifierPatientListViewModel.pager.value = newPager
                  emitAll(newPager.entities)
                }
            }
            ?: asyncFlowAction { PagerState.empty() }
          emitAll(patients)
        }
      }

  private val patients: Flow<Potential<PagerState<Patient>, Exception>> =
    Potential.annotateAsyncFlow(deferredPatients)
      .defaultStateIn(viewModelScope)

  /**
   * Each query change rebuilds the list from patients. For example, Anna, Bo and Alex in that
   * order give section A (Anna, Alex) followed by section B (Bo). Within a letter, groupBy keeps
   * the pager's order.
   */
  val patientItems: Flow<Potential<PagerState<SimpleListBaseItem>, Exception>> =
    searchQuery
      .filterNotNull()
      .transformLatest { setQuery ->
        val listItems =
          patients.mapPot { patientPager ->
            val patientList: List<SimpleListBaseItem> =
              patientPager.entities
                .filter { patient -> patient.matchesSearchQuery(setQuery) }
                .groupBy { patient -> patient.fullName.first() }
                .toList()
                .sortedBy { it.first }
                .flatMap { nameToPatients ->
                  val (firstLetter, patients) = nameToPatients
                  // The selected flag is set when an entity's id matches selectedPatient at the
                  // time the list is built.
                  listOf(PatientListSectionData(firstLetter)) +
                    patients.map { patient ->
                      ExternalIdentifierPatientListCellData(
                        patient,
                        selectedPatient.value?.id == patient.id,
                        patient.externalIdentifiers?.isNotEmpty()
                          ?: false
                      )
                    }
                }
            // The empty view's message depends on whether a search is active.
            PagerState(
              patientList,
              patientPager.hasNextPage,
            ).orIfEmpty(
              EmptyView(
                if (setQuery.isEmpty()) R.string.patient_list_empty
                else R.string.patient_search_empty
              )
            )
          }
        emitAll(listItems)
      }

  private val _registerIdentifier = OwnedAction<PatientRequestResponse>()
  /**
   * The action is gated by whether a patient is selected, and registerIdentifier relies on that
   * for its non-null assertion.
   */
  val registerIdentifier: Action<PatientRequestResponse> =
    _registerIdentifier.withPrecondition(selectedPatient.map { it != null })

  fun setSearchQuery(query: String) {
    _searchQuery.value = query
  }

  /**
   * "anna" matches "Anna Berg" by name regardless of case. A query with digits, such as
   * "850101-1234", is also compared by its digits "8501011234" against the digits of the personal
   * identity number.
   */
  private fun Patient.matchesSearchQuery(query: String): Boolean =
    this.fullName.contains(query, ignoreCase = true) ||
      (query.containsDigits &&
        this.personalIdentityNumber.digits.contains(query.digits))

  /**
   * The request uses the values of the selected patient, identifierValue and providerIdentity at
   * the moment the action starts.
   */
  fun registerIdentifier() {
    _registerIdentifier.start {
      patientRepository.registerProviderForPatient(
        ExternalIdentifierRequest.Create(
          selectedPatient.value!!.id,
          identifierValue.value,
          providerIdentity.value
        )
      )
    }
  }

  /**
   * emit on a MutableStateFlow does not suspend, so this only sets the value from a coroutine.
   */
  fun didSelectPatient(patient: Patient) {
    viewModelScope.launch {
      selectedPatient.emit(patient)
    }
  }

  /**
   * Does nothing until the first pager has been stored.
   */
  fun loadNextPage() {
    viewModelScope.launch {
      pager.value?.loadNextPage()
    }
  }
}
