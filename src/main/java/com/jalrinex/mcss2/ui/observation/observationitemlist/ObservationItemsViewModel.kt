/*
 * Holds the state for a screen that lists the items of one observation for one patient, built from
 * two inputs that callers set: patientId and _observation. Most flows stay silent until both are
 * non-null, because each passes its input through filterNotNull. The patient, daily summaries,
 * item pager state and user permissions are all re-fetched whenever the shared reloadTrigger
 * fires. The item pager is rebuilt only when the patient or observation changes, and its pages
 * become list cells with a header and an empty-state row. loadNextPage is the entry point for the
 * list adapter: it either asks for more items or reloads everything.
 */
package com.jalrinex.mcss2.ui.observation.observationitemlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.ObservationRepository
import com.jalrinex.mcss2.model.Page
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.orIfEmpty
import com.jalrinex.mcss2.model.setNextPageDisabledIf
import com.jalrinex.mcss2.model.withHeaderItem
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.observation.Observation
import com.jalrinex.mcss2.model.observation.ObservationDailySummary
import com.jalrinex.mcss2.model.observation.ObservationItem
import com.jalrinex.mcss2.model.observation.ObservationType
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.ui.common.EmptyViewItem
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.LoadMorePagerAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.ui.observation.BaseObservationCellData
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import java.time.LocalDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ObservationItemsViewModel @Inject constructor(
  patientRepository: PatientRepository,
  observationRepository: ObservationRepository,
  accountRepository: AccountRepository,
) : ViewModel() {

  /** Id of patient for which to display observation items */
  val patientId = MutableStateFlow<UUID?>(null)

  /** Source observation for the observation items */
  val _observation = MutableStateFlow<Observation?>(null)

  /** Current observation wrapped as a ready [Potential] */
  val observation: Flow<Potential<Observation, Exception>> =
    _observation.filterNotNull().map(Potential.empty<Observation, Exception>()::toReady)

  /** trigger a reload of the currently shown observation items */
  val reloadTrigger = ReloadTrigger()

  /** Assign this property to internally trigger UI show logic if on "show more" action click */
  var showMoreActionClicked: () -> Unit = {}

  /** Patient which is currently in focus */
  val patient: StateFlow<Potential<Box<Patient?>, Exception>> =
    Potential.annotateAsyncFlow(
      reloadTrigger.asFlow.flatMapLatest {
        // Each reload emission re-subscribes to patientId, so the patient is fetched again both on
        // reload and whenever the id changes.
        patientId.filterNotNull().flatMapLatest { pid ->
          patientRepository.getPatient(pid).boxDeferred()
        }
      }
    ).defaultStateIn(viewModelScope)

  /** Daily summaries, only loaded for urine and oral fluid observations */
  val dailySummaries: StateFlow<Potential<Page<ObservationDailySummary>, Exception>> =
    _observation.filterNotNull().flatMapLatest { observation ->
      when (observation.valueType) {
        // Only these three value types fetch summaries; every other type takes the branch below.
        ObservationType.URINE, ObservationType.VOLUME_URINE, ObservationType.ORAL_FLUID -> {
          // The inner chain listens to patientId and _observation again, so a change to either
          // restarts the summary query for the new pair.
          patientId.filterNotNull().flatMapLatest { pid ->
            _observation.filterNotNull().flatMapLatest { observation ->
              Potential.annotateAsyncFlow(
                reloadTrigger.asFlow.flatMapLatest {
                  // LocalDateTime.now() is evaluated on each reload emission, so the from time is
                  // the moment of the latest reload, not the time the view model was created.
                  observationRepository.getObservationDailySummaries(
                    patientId = pid,
                    observationId = observation.id,
                    from = LocalDateTime.now()
                  )
                }
              )
            }
          }
        }

        else -> {
          // Emits a ready, empty page, so observation types without summaries show nothing instead
          // of staying pending.
          MutableStateFlow(Potential.ready(Page.empty()))
        }
      }
    }.defaultStateIn(viewModelScope)

  /** Pager of [ObservationItem]s that will emit updated Pagers every time the [patientId] changes */
  private val observationItemsPager: StateFlow<Pager<ObservationItem>?> =
    patientId
      .filterNotNull()
      .flatMapLatest { pid ->
        _observation.filterNotNull().flatMapLatest { observation ->
          observationRepository.getObservationItems(
            patientId = pid,
            observationId = observation.id,
          )
        }
      }
      .stateIn(viewModelScope, SharingStarted.Lazily, null)

  /** [ObservationItem]s in pager from [observationItemsPager] that will updated if reload is triggered */
  private val observationItemsPagerState: StateFlow<Potential<PagerState<ObservationItem>, Exception>> =
    Potential.annotateAsyncFlow(
      reloadTrigger
        .asFlow
        .flatMapLatest {
          // A reload does not build a new pager. It re-collects the entities of the current pager,
          // which is replaced only when patientId or _observation changes.
          observationItemsPager
            .filterNotNull()
            .flatMapLatest { pager ->
              pager.entities
            }
        }
    )
      .stateIn(viewModelScope, SharingStarted.Lazily, Potential.emptyPending())

  /**
   * Each item is wrapped in BaseObservationCellData, an empty state is replaced by a single
   * empty-view row, and a header is prepended. The next-page check reads the unmapped
   * ObservationItem state, so it still sees canBeCancelled.
   */
  val observationItems: Flow<Potential<PagerState<SimpleListBaseItem>, Exception>> = observationItemsPagerState
    .mapPot { pagerState ->
      pagerState
        .map(::BaseObservationCellData)
        .orIfEmpty(EmptyViewItem(R.string.observations_detail_empty))
        .withHeaderItem(
          headerItem = SimpleListHeaderItem(HeaderItem.Ref(R.string.observations_detail_sections_latest))
        )
        .setNextPageDisabledIf {
          // Next page is disabled as soon as any item can no longer be cancelled
          pagerState.entities.any { !it.canBeCancelled }
        }
    }

  /** The permission of type [PermissionType] of the currently logged in user*/
  private val userPermission: StateFlow<Potential<List<PermissionType>, Exception>> =
    Potential.annotateAsyncFlow(reloadTrigger.asFlow.flatMapLatest { accountRepository.getPermissions() })
      .defaultStateIn(viewModelScope)

  /** An indicator for if the user has permission to create observations */
  val canCreateObservation: StateFlow<Potential<Boolean, Exception>> =
    _observation.filterNotNull().flatMapLatest { observation ->
      userPermission.mapPot {
        // Both conditions must hold. If the permission list holds the type's create permission but
        // observation.permission is false, the result is false.
        it.contains(observation.valueType.permissionTypeCreate) && observation.permission
      }
    }.defaultStateIn(viewModelScope)

  /**
   * Called by the list adapter when it needs another page or the user retries after an error.
   */
  fun loadNextPage(loadPageReason: LoadMorePagerAdapter.PageLoadReason) {
    when (loadPageReason) {
      LoadMorePagerAdapter.PageLoadReason.LoadMore -> {
        // If no pager exists yet, for example because patientId is still null, nothing is loaded,
        // but showMoreActionClicked still runs.
        observationItemsPager.value?.loadNextPage()
        showMoreActionClicked()
      }

      // On error, the whole reload trigger fires, so the patient, summaries, permissions and items
      // are all fetched again, not just the failed page.
      LoadMorePagerAdapter.PageLoadReason.Error -> reloadTrigger.reload()
    }
  }
}
