/*
 * Emits a pending Deferred to the collector first. It then waits for the seed setting and forwards
 * the permissions flow, transformed against that seed, where each newer permission value cancels
 * the transform still running for the older one.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.settings.DeviceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

internal suspend fun inventoryDetailFlatMapDeferredLatestInner(
    scope: CoroutineScope,
    collector: FlowCollector<Deferred<Boolean>>,
    seedDef: Deferred<DeviceSetting>,
    accountRepository: AccountRepository,
): Unit {
    // Completes only exceptionally: it fails if seedDef fails, otherwise it stays suspended until
    // cancelled.
    val placeholder: Deferred<Boolean> = scope.async {
        inventoryDetailFlatMapSeed(seedDef)
    }
    collector.emit(placeholder)
    val seed: DeviceSetting
    try {
        seed = seedDef.await()
    }
    catch (exception: Exception) {
        // A failed seed ends the call after the placeholder alone, and no permission values are
        // emitted.
        return
    }
    collector.emitAll(
        accountRepository.getPermissions().transformLatest(
            hasInventoryTransactionHistoryPermissionTransform(seed),
        ),
    )
}
