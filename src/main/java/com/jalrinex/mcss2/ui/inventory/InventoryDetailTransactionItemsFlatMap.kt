/*
 * Runs transactionItemsTransform for each value of hasInventoryTransactionHistoryPermission, with
 * no null filter, and forwards its output. A new value cancels the transform still running for the
 * previous one.
 */
package com.jalrinex.mcss2.ui.inventory

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun InventoryDetailViewModel.inventoryDetailTransactionItemsFlatMap(
    collector: FlowCollector<Any?>,
): Unit {
    collector.emitAll(
        hasInventoryTransactionHistoryPermission.transformLatest(
            this@inventoryDetailTransactionItemsFlatMap.transactionItemsTransform(),
        ),
    )
}
