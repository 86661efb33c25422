/*
 * Supplies the placeholder's body. It waits for the seed and then suspends until it is cancelled,
 * so its deferred never yields a pager state.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class InventoryDetailViewModelPagerStateSeedAwait(
    private val seedDef: Deferred<Boolean>,
) {
    suspend operator fun invoke(): PagerState<out InventoryTransaction> {
        // If the seed failed, await rethrows here and the placeholder deferred fails with that
        // exception.
        seedDef.await()
        // Never resumed, so the placeholder never completes
        return suspendCancellableCoroutine { }
    }
}
