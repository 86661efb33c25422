/*
 * Forwards to the collector whatever patientIdTransform emits for each non-null patientId value. A
 * newer id cancels the transform still running for the previous one.
 */
package com.jalrinex.mcss2.ui.inventory

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

internal suspend fun InventoryDetailViewModel.inventoryDetailPatientFlatMap(
    collector: FlowCollector<Any?>,
): Unit {
    collector.emitAll(
        patientId.filterNotNull().transformLatest(
            this@inventoryDetailPatientFlatMap.patientIdTransform(),
        ),
    )
}
