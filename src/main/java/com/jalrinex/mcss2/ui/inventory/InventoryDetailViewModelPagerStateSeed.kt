/*
 * Runs the seeded transaction stream inside a supervisorScope and passes the scope, seed and
 * collector to InventoryDetailViewModelPagerStateSeedScope.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

@Suppress("ChainWrapping", "RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class InventoryDetailViewModelPagerStateSeed(
    /**
     * The view model whose pager to read & process.
     */
    private val viewModel: InventoryDetailViewModel,
) {
    /**
     * supervisorScope waits for every child, so this call stays suspended while the placeholder
     * async is pending, which after a successful seed lasts until cancellation. A failed
     * placeholder does not cancel the scope or its siblings.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Deferred<PagerState<out InventoryTransaction>>>,
        deferred: Deferred<Boolean>,
    ) = supervisorScope {
        com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModelPagerStateSeedScope(
            deferred,
            this@InventoryDetailViewModelPagerStateSeed.viewModel,
            collector
        )(this)
    }
}
