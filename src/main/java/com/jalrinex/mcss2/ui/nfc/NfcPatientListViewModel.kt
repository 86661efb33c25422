/*
 * Supplies the patient list shown after an NFC tag scan and registers the tag to the chosen
 * patient. Each reload starts from the user's location: a pending placeholder is emitted first,
 * then the location's patient pager replaces it, or an empty state when there is no location. The
 * newest pager is kept for loadNextPage. patientItems filters and groups the loaded patients again
 * on every search query change.
 */
package com.jalrinex.mcss2.ui.nfc

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.LocationStateRepository
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.orIfEmpty
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PatientRequestResponse
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.externalIdentifier.ExternalIdentifierPatientListCellData
import com.jalrinex.mcss2.ui.patientlist.PatientListSectionData
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.containsDigits
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.digits
import com.jalrinex.mcss2.utils.mapPot
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope

/**
 * Lists the patients of the user's location, filtered by a search query, so that the scanned NFC
 * tag [tagId] can be connected to one of them.
 */
class NfcPatientListViewModel @Inject constructor(
  private val patientRepository: PatientRepository,
  locationStateRepository: LocationStateRepository,
) : ViewModel() {

  val tagId = MutableStateFlow<String?>(null)

  private val _searchQuery = MutableStateFlow("")
  val searchQuery: Flow<String> = _searchQuery
  val reloadTrigger = ReloadTrigger()

  private val pager: MutableStateFlow<Pager<Patient>?> = MutableStateFlow(null)
  /**
   * flatMapLatest and transformLatest cancel the running chain when a reload or a new location
   * value arrives, so only the newest location's pages are emitted.
   */
  private val deferredPatients: Flow<Deferred<PagerState<Patient>>> =
    reloadTrigger.asFlow.flatMapLatest {
      locationStateRepository
        .userLocation
        .transformLatest { locationUserPot ->
          supervisorScope {
            // Fails with the location's error, otherwise stays pending until the patients are emitted
            emit(
              async {
                locationUserPot.await()
                suspendCancellableCoroutine<PagerState<Patient>> { }
              }
            )
            // Awaits the same location again. On failure the block returns, leaving the failed
            // placeholder as the last emitted value, so collectors see the location's error.
            val location = try {
              locationUserPot.await()
            } catch (_: Exception) {
              return@supervisorScope
            }
            val patients = location
              ?.let {
                // Each new pager is stored before its entities are emitted, so loadNextPage works
                // on the pager whose pages are being shown.
                patientRepository
                  .getPatientsFromLocation(it.id)
                  .transformLatest { newPager ->
                    this@NfcPatientListViewModel.pager.value = newPager
                    emitAll(newPager.entities)
                  }
              }
              ?: asyncFlowAction { PagerState.empty() }
            emitAll(patients)
          }
        }
    }

  private val patients: Flow<Potential<PagerState<Patient>, Exception>> =
    Potential.annotateAsyncFlow(deferredPatients)
      .defaultStateIn(viewModelScope)

  /**
   * For the query "an", patients named Anna and Brian both match and land in sections A and B,
   * each headed by a PatientListSectionData. The last cell argument is true when the patient
   * already has a tag.
   */
  val patientItems: Flow<Potential<PagerState<SimpleListBaseItem>, Exception>> =
    _searchQuery
      .transformLatest { setQuery ->
        val listItems =
          patients.mapPot { patientPager ->
            val patientList: List<SimpleListBaseItem> =
              patientPager.entities
                .filter { patient -> patient.matchesSearchQuery(setQuery) }
                .groupBy { patient -> patient.fullName.first() }
                .toList()
                .sortedBy { it.first }
                .flatMap { (firstLetter, patients) ->
                  listOf(PatientListSectionData(firstLetter)) +
                    patients.map { patient ->
                      ExternalIdentifierPatientListCellData(
                        patient,
                        false,
                        !patient.tagId.isNullOrEmpty()
                      )
                    }
                }
            // hasNextPage comes from the unfiltered pager. The EmptyView uses the empty-list text
            // for an empty query and the no-results text otherwise.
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

  private val _registerTagAction = OwnedAction<PatientRequestResponse>()
  val registerTagAction: Action<PatientRequestResponse> = _registerTagAction

  fun setSearchQuery(query: String) {
    _searchQuery.value = query
  }

  /**
   * Names match case-insensitively anywhere, so "ann" matches "Joanna". Digits are compared only
   * when the query contains any.
   */
  private fun Patient.matchesSearchQuery(query: String): Boolean =
    this.fullName.contains(query, ignoreCase = true) ||
      (query.containsDigits &&
        this.personalIdentityNumber.digits.contains(query.digits))

  /**
   * Connects [tagId] to the patient; the result arrives through [registerTagAction].
   */
  fun registerTag(patientId: UUID) {
    _registerTagAction.start {
      // tagId must be set before this call, since the !! throws on null.
      patientRepository.registerTagForPatient(tagId.value!!, patientId)
    }
  }

  fun loadNextPage() {
    viewModelScope.launch {
      // Does nothing until the first pager has arrived.
      pager.value?.loadNextPage()
    }
  }
}
