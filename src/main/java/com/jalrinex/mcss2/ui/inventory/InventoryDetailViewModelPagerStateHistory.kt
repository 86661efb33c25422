/*
 * Decides what one transaction pager contributes to the collector. With history permission, every
 * deferred state from the pager's entities flow is forwarded. Without it, a flow built by
 * asyncFlowAction around the empty state is forwarded, so the pager's own entries are never passed
 * on.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.Pager
import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.inventory.InventoryTransaction
import com.jalrinex.mcss2.utils.asyncFlowAction
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Suppress(
    "ChainWrapping",
    "FunctionNaming",
    "RedundantSuspendModifier",
    "KotlinRedundantDiagnosticSuppress"
)
internal class InventoryDetailViewModelPagerStateHistory(
    private val hasHistoryPermission: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<Deferred<PagerState<out InventoryTransaction>>>, pager: Pager<InventoryTransaction>) {
        // emitAll suspends until the chosen flow completes, so when this runs inside
        // transformLatest, a newer pager cancels it.
        collector.emitAll(
            if (hasHistoryPermission) pager.entities
            else asyncFlowAction {
                com.jalrinex.mcss2.ui.inventory.InventoryDetailViewModelPagerStateEmpty()()
            }
        )
    }
}
