/*
 * Turns the user's location into a paged, searchable patient list split into letter sections. Each
 * location seed from the location repository is awaited inside transformLatest, and its patients
 * are streamed as pager states; a newer seed cancels the older one. The resulting stream is
 * wrapped as a Potential and reshaped per search query into section headers and patient cells. The
 * latest Pager is kept in pager so that loadNextPage can extend it. No items are emitted until
 * setSearchQuery has been called at least once.
 */
package com.jalrinex.mcss2.ui.patientlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.LocationStateRepository
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.orIfEmpty
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.containsDigits
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.digits
import com.jalrinex.mcss2.utils.mapPot
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import javax.inject.Inject

/**
 * ViewModel of the view presenting a list of patients
 */
class PatientListViewModel @Inject constructor(
    internal val patientRepository: PatientRepository,
    private val locationStateRepository: LocationStateRepository
) : ViewModel() {
    
    /**
     * Starts as null, and patientItems drops nulls, so the list stays silent until a query (even
     * an empty one) is set.
     */
    private val _searchQuery = MutableStateFlow<String?>(null)
    val searchQuery: StateFlow<String?> get() = _searchQuery
    
    val reloadTrigger = ReloadTrigger()
    
    /**
     * Receives a location only once its seed resolves to a non-null value, and feeds locationName.
     */
    internal val uiReadyUserLocation = MutableStateFlow<Location?>(null)
    
    /**
     * Holds the Pager of the current location; it stays null until patients for a location have
     * been requested.
     */
    internal val pager = MutableStateFlow<Pager<Patient>?>(null)
    
    /**
     * For each seed, this flow first emits a Deferred that only fails along with the seed, then
     * emits one Deferred per pager state for the resolved location.
     */
    private val deferredPatients: Flow<Deferred<PagerState<Patient>>> =
        locationStateRepository.userLocation
            .transformLatest { seedDef ->
                supervisorScope {
                    
                    // Only carries a failure of the seed; otherwise it never completes
                    emit(async {
                        seedDef.await()
                        suspendCancellableCoroutine<PagerState<Patient>> { }
                    })

                    // On a failed seed, the block stops here; the failure reaches consumers
                    // through the Deferred emitted above.
                    val location = try {
                        seedDef.await()
                    } catch (e: Exception) {
                        return@supervisorScope
                    }
                    

                    val accompanyingFlow = if (location != null) {
                        viewModelScope.launch { uiReadyUserLocation.emit(location) }
                        // Every new Pager replaces the stored one, and transformLatest stops
                        // following the entities of the previous Pager.
                        patientRepository.getPatientsFromLocation(location.id)
                            .transformLatest { pagerValue ->
                                pager.value = pagerValue // NOTE: Intended side effect!
                                emitAll(pagerValue.entities)
                            }
                    } else {
                        // A null location yields a single empty page instead of a query.
                        asyncFlowAction { PagerState.empty() }
                    }

                    emitAll(accompanyingFlow)
                }

            }
    
    /**
     * Shared in viewModelScope so that every collector sees the same annotated state.
     */
    internal val patients: Flow<Potential<PagerState<Patient>, Exception>> = Potential
            .annotateAsyncFlow(deferredPatients)
            .defaultStateIn(viewModelScope)
    
    /**
     * A new query cancels the mapping for the old one, and an empty result becomes an EmptyView
     * whose message depends on whether a search is active.
     */
    private val patientItems: Flow<Potential<PagerState<SimpleListBaseItem>, Exception>> = searchQuery
        .filterNotNull()
        .transformLatest { searchQuery ->
            emitAll(patients.mapPot { pagerState ->
                PagerState(makeDataFrom(pagerState.entities, searchQuery), pagerState.hasNextPage)
                    .orIfEmpty(
                        EmptyView(
                            if (searchQuery.isEmpty()) R.string.patient_list_empty
                            else R.string.patient_search_empty
                        )
                    )
            })
        }

    
    // Public ---------------------------------------------------------------------------- Public
    
    
    fun setSearchQuery(query: String?) {
        // A null query is stored as an empty string, which passes filterNotNull and shows the full
        // list.
        _searchQuery.value = query.orEmpty()
    }
    
    /**
     * Reports the name of whichever source emitted most recently: the resolved user location or a
     * locally set one.
     */
    val locationName: Flow<String> get() = merge(
        uiReadyUserLocation.filterNotNull(),
        locationStateRepository.locallySetLocation)
        .map { location -> location.name }
    
    fun getPatientItems() = patientItems
    
    
    // Internal -------------------------------------------------------------------------- Internal
    
    
    private fun matchesSearchQuery(patient: Patient, searchQuery: String) =
        patient.fullName.contains(searchQuery, ignoreCase = true)
                || (searchQuery.containsDigits && patient.personalIdentityNumber.digits
            .contains(searchQuery.digits))
    
    /**
     * Sections follow sorted first letters, while patients keep their input order inside each
     * section; for example, Bo, Anna, Ben gives A, Anna, B, Bo, Ben.
     */
    internal fun makeDataFrom(patients: List<Patient>, searchQuery: String): List<SimpleListBaseItem> =
        patients
            .filter { patient -> matchesSearchQuery(patient, searchQuery) }
            .groupBy { patient -> patient.fullName.first() }
            .toList()
            .sortedBy { (sectionLetter, _) -> sectionLetter }
            .flatMap { (sectionLetter, sectionPatients) ->
                listOf(PatientListSectionData(sectionLetter)) +
                        sectionPatients.map { patient -> PatientListCellData(patient) }
            }
    
    fun retryLocation() {
        // Reloads the location, which starts a new seed and so a fresh patient query.
        locationStateRepository.refreshTrigger.reload()
    }
    
    fun loadNextPage() {
        // Does nothing if no Pager exists yet.
        viewModelScope.launch { pager.value?.loadNextPage() }
    }
}
