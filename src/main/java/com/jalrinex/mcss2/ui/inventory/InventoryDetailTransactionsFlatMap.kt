/*
 * Forwards the repository's transaction stream for the ref's inventoryId to the collector, and
 * suspends until that stream completes.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.inventory.InventoryRef
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun InventoryDetailViewModel.inventoryDetailTransactionsFlatMap(
    collector: FlowCollector<Any?>,
    ref: InventoryRef,
): Unit {
    collector.emitAll(inventoryRepository.getTransactions(ref.inventoryId))
}
