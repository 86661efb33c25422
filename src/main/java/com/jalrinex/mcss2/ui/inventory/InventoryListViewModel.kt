/*
 * Builds the paged list of one patient's inventories for display. Each emission of reloadTrigger,
 * and each non-null patientRef after it, starts a fresh repository pager, and transformLatest
 * cancels the one before it. The pager's entity states are wrapped as a Potential, then mapped to
 * list items with a placeholder for an empty result. loadNextPage always acts on whichever pager
 * is current.
 */
package com.jalrinex.mcss2.ui.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.inventory.InventoryRepository
import com.jalrinex.mcss2.model.inventory.PatientInventory
import com.jalrinex.mcss2.model.orIfEmpty
import com.jalrinex.mcss2.model.patient.PatientRef
import com.jalrinex.mcss2.ui.common.EmptyView
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.mapPot
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class InventoryListViewModel @Inject constructor(
  inventoryRepository: InventoryRepository,
) : ViewModel() {

  val reloadTrigger = ReloadTrigger()

  val patientRef = MutableStateFlow<PatientRef?>(null)

  /**
   * Nothing is requested until reloadTrigger emits and patientRef holds a non-null value. Setting
   * a new patient swaps the pager without a reload. A reload subscribes again and picks up the
   * current patient, because patientRef is a StateFlow.
   */
  private val patientInventoryPager: StateFlow<Pager<PatientInventory>?> = reloadTrigger
    .asFlow
    .transformLatest {
      emitAll(
        patientRef.filterNotNull().transformLatest { patientRef ->
          emitAll(inventoryRepository.getPatientInventories(patientRef.id))
        }
      )
    }
    .stateIn(
      scope = viewModelScope,
      started = SharingStarted.Lazily,
      initialValue = null,
    )

  private val patientInventoryPagerState: StateFlow<Potential<PagerState<PatientInventory>, Exception>> =
    Potential.annotateAsyncFlow(
      patientInventoryPager
        .filterNotNull()
        .transformLatest { pager -> emitAll(pager.entities) }
    )
      .defaultStateIn(viewModelScope)

  /**
   * Each PatientInventory becomes an InventoryListItem, and orIfEmpty supplies an EmptyView with
   * the empty-journal text.
   */
  val patientInventories: Flow<Potential<PagerState<SimpleListBaseItem>, Exception>> = patientInventoryPagerState
    .mapPot { pagerState ->
      pagerState
        .map { patientInventory ->
          InventoryListItem(patientInventory)
        }
        .orIfEmpty(
          EmptyView(R.string.patient_consumptionJournals_empty)
        )
    }

  /**
   * Does nothing while the pager state is still null, for example before a patient is set or
   * before the lazy flow has emitted its first pager.
   */
  fun loadNextPage() {
    patientInventoryPager.value?.loadNextPage()
  }

  val patientFullName: Flow<String> = patientRef
    .filterNotNull()
    .map { patientRef -> patientRef.fullName }
}
