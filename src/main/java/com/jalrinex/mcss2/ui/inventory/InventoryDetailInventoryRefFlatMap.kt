/*
 * Forwards to the collector whatever inventoryRefTransform emits for each non-null inventoryRef
 * value of the view model. A newer ref cancels the transform still running for the previous one.
 */
package com.jalrinex.mcss2.ui.inventory

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal suspend fun InventoryDetailViewModel.inventoryDetailInventoryRefFlatMap(
    collector: FlowCollector<Any?>,
): Unit {
    collector.emitAll(
        inventoryRef.filterNotNull().transformLatest(
            this@inventoryDetailInventoryRefFlatMap.inventoryRefTransform(),
        ),
    )
}
