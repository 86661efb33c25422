/*
 * Backs an inventory detail screen: once callers set patientId and inventoryRef, it loads the
 * inventory, patient, user permissions, device setting and a paged transaction history, each
 * exposed as a StateFlow of Potential. The inventory, patient, permissions and pager-state chains
 * all hang off reloadTrigger through flatMapLatest, so each reload cancels in-flight work and
 * starts again with the latest ids. The transaction pager itself is created per inventoryRef and
 * is not rebuilt on reload. loadNextPage routes list-adapter requests either to a full reload or
 * to the current pager.
 */
package com.jalrinex.mcss2.ui.inventory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.inventory.InventoryRepository
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.model.inventory.PatientInventory
import com.jalrinex.mcss2.model.orIfEmpty
import com.jalrinex.mcss2.model.patient.Patient
import com.jalrinex.mcss2.model.patient.PatientRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.withHeaderItem
import com.jalrinex.mcss2.ui.common.EmptyViewItem
import com.jalrinex.mcss2.ui.common.HeaderItem
import com.jalrinex.mcss2.ui.common.LoadMorePagerAdapter
import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import com.jalrinex.mcss2.ui.common.SimpleListHeaderItem
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.boxDeferred
import com.jalrinex.mcss2.utils.defaultStateIn
import com.jalrinex.mcss2.utils.flatMapDeferredLatest
import com.jalrinex.mcss2.utils.mapDeferredLatest
import com.jalrinex.mcss2.utils.mapPot

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

class InventoryDetailViewModel @Inject constructor(
        internal val inventoryRepository: InventoryRepository,
        internal val patientRepository: PatientRepository,
        accountRepository: AccountRepository,
        authRepository: AuthRepository
) : ViewModel() {

    /**
     * Both start null and are read through filterNotNull, so nothing loads for a chain until the
     * screen sets its value, and setting a new value restarts that chain's load through
     * flatMapLatest.
     */
    val patientId = MutableStateFlow<UUID?>(null)
    val inventoryRef = MutableStateFlow<InventoryRef?>(null)

    /**
     * Each emission restarts every chain built on reloadTrigger.asFlow; isPatientInventoryEnabled,
     * hasInventoryTransactionHistoryPermission and transactionItemsPager are not built on it.
     */
    val reloadTrigger = ReloadTrigger()

    /**
     * Order of the chain: reload, then the latest non-null inventoryRef, then the repository's
     * Deferred wrapped by boxDeferred, all handed to Potential.annotateAsyncFlow.
     */
    val inventory: StateFlow<Potential<Box<PatientInventory>, Exception>> = Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.flatMapLatest {
                inventoryRef.filterNotNull().flatMapLatest { ref ->
                    inventoryRepository.getInventory(ref).boxDeferred()
                }
            }
    ).defaultStateIn(viewModelScope)

    val patient: StateFlow<Potential<Box<Patient?>, Exception>> = Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.flatMapLatest {
                patientId.filterNotNull().flatMapLatest { id ->
                    patientRepository.getPatient(id).boxDeferred()
                }
            }
    ).defaultStateIn(viewModelScope)

    val userPermissions: StateFlow<Potential<List<PermissionType>, Exception>> = Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.flatMapLatest {
                accountRepository.getPermissions()
            }
    ).defaultStateIn(viewModelScope)

    /**
     * Follows deviceSetting directly, so a reload does not refetch this value.
     */
    val isPatientInventoryEnabled: StateFlow<Potential<Boolean, Exception>> = Potential.annotateAsyncFlow(
            authRepository.deviceSetting
                    .mapDeferredLatest { it.isPatientInventoryEnabled }
    ).defaultStateIn(viewModelScope)

    // History is only readable with both inventory permissions and the inventory setting enabled
    internal val hasInventoryTransactionHistoryPermission: Flow<Deferred<Boolean>> = authRepository.deviceSetting
            .flatMapDeferredLatest { deviceSetting ->
                accountRepository.getPermissions()
                        .mapDeferredLatest { permissions ->
                            permissions.contains(PermissionType.READ_INVENTORY_TRANSACTION) &&
                                    deviceSetting.isPatientInventoryEnabled &&
                                    permissions.contains(PermissionType.READ_INVENTORY)
                        }
            }

    /**
     * Holds null until an inventoryRef arrives and a first collector starts it (Lazily); a new ref
     * replaces the pager with one for the new inventoryId.
     */
    internal val transactionItemsPager: StateFlow<Pager<InventoryTransaction>?> = inventoryRef.filterNotNull()
            .flatMapLatest { ref ->
                inventoryRepository.getTransactions(ref.inventoryId)
            }
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * Starts Lazily with Potential.emptyPending() as its value before the first collection.
     */
    private val transactionItemsPagerState: StateFlow<Potential<PagerState<InventoryTransaction>, Exception>> = Potential.annotateAsyncFlow(
            reloadTrigger.asFlow.flatMapLatest {
                // A reload only resubscribes to the current pager's state; it does not create a
                // new pager. Without history permission an empty state stands in for the pages.
                hasInventoryTransactionHistoryPermission.transformLatest<Deferred<Boolean>, Deferred<PagerState<InventoryTransaction>>> {
                    // A new InventoryDetailViewModelPagerStateSeed is built for each permission
                    // Deferred and invoked with the flow collector and that Deferred, so it does
                    // the emitting; transformLatest cancels it when a newer permission value
                    // arrives.
                    InventoryDetailViewModelPagerStateSeed(this@InventoryDetailViewModel)(this, it)
                }
            }
    ).stateIn(viewModelScope, SharingStarted.Lazily, Potential.emptyPending())

    val transactions: Flow<Potential<PagerState<SimpleListBaseItem>, Exception>> = transactionItemsPagerState.filterNotNull()
            .mapPot {
                it
                        .map { transaction -> InventoryTransactionItem(transaction) }
                        .orIfEmpty(EmptyViewItem(R.string.consumptionJournal_section_history_empty))
                        .withHeaderItem(SimpleListHeaderItem(HeaderItem.Ref(R.string.consumptionJournal_section_history)))
            }

    /**
     * Error retries by firing the shared reload, which restarts the inventory, patient,
     * permissions and pager-state loads together, not just the list; LoadMore asks the current
     * pager for its next page and does nothing while the pager is still null.
     */
    fun loadNextPage(pageLoadReason: LoadMorePagerAdapter.PageLoadReason) {
        when (pageLoadReason) {
            LoadMorePagerAdapter.PageLoadReason.Error -> reloadTrigger.reload()
            LoadMorePagerAdapter.PageLoadReason.LoadMore -> transactionItemsPager.value?.loadNextPage()
        }
    }
}
