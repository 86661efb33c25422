package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.inventory.InventoryRef
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.model.settings.DeviceSetting
import com.jalrinex.mcss2.utils.boxDeferred
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.supervisorScope

/**
 * The transforms the InventoryDetail*FlatMap helpers run for each upstream value, matching the
 * flows of [InventoryDetailViewModel].
 */

/** The transaction pager of each inventory ref. */
internal fun InventoryDetailViewModel.inventoryRefTransform(): suspend FlowCollector<Any?>.(InventoryRef) -> Unit =
    { ref -> inventoryDetailTransactionsFlatMap(this, ref) }

/** The boxed patient of each patient id. */
internal fun InventoryDetailViewModel.patientIdTransform(): suspend FlowCollector<Any?>.(UUID) -> Unit =
    { id -> emitAll(patientRepository.getPatient(id).boxDeferred()) }

/** The transaction page states, or an empty state without history permission. */
internal fun InventoryDetailViewModel.transactionItemsTransform(): suspend FlowCollector<Any?>.(Deferred<Boolean>) -> Unit =
    { seedDef -> InventoryDetailViewModelPagerStateSeed(this@transactionItemsTransform)(this, seedDef) }

/**
 * Whether the history may be read: both inventory permissions and the inventory setting enabled.
 * A failure of the permissions stays inside the emitted Deferred.
 */
internal fun hasInventoryTransactionHistoryPermissionTransform(
    deviceSetting: DeviceSetting,
): suspend FlowCollector<Deferred<Boolean>>.(Deferred<List<PermissionType>>) -> Unit = { nextDeferred ->
    supervisorScope {
        emit(async {
            val permissions = nextDeferred.await()
            permissions.contains(PermissionType.READ_INVENTORY_TRANSACTION) &&
                    deviceSetting.isPatientInventoryEnabled &&
                    permissions.contains(PermissionType.READ_INVENTORY)
        })
    }
}
