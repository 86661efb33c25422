/*
 * Drives the seeded stream. It first emits a pending placeholder deferred, then waits for the
 * seed's permission flag, then forwards states for each non-null pager from the view model. The
 * placeholder awaits the same seed, so both settle on one outcome.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.emitAll

@Suppress("RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class InventoryDetailViewModelPagerStateSeedScope(
    private val seedDef: Deferred<Boolean>,
    private val viewModel: InventoryDetailViewModel,
    private val collector: FlowCollector<Deferred<PagerState<out InventoryTransaction>>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Always emit a placeholder first
        val defPlaceholder: Deferred<PagerState<out InventoryTransaction>> = scope.async {
            // Waits for the seed, then never completes
            InventoryDetailViewModelPagerStateSeedAwait(seedDef)()
        }
        // The emit happens before the seed is awaited, so the collector gets a deferred while the
        // seed is still pending.
        collector.emit(defPlaceholder)

        val seeInventoryHistory: Boolean
        try {
            // The flag is read once here and applies to every later pager. Pager changes never
            // re-read it.
            seeInventoryHistory = seedDef.await()
        } catch (e: Exception) {
            // Nothing more is emitted when the seed fails
            return
        }
        // Null pagers are skipped. transformLatest cancels the work for the previous pager when a
        // new one arrives, so only the newest pager's states keep flowing.
        collector.emitAll(
            viewModel.transactionItemsPager
                .filterNotNull()
                .transformLatest {
                    com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModelPagerStateHistory(
                        seeInventoryHistory
                    )(this, it)
                }
        )
    }
}
