/*
 * Supplies PagerState.empty() for inventory transactions; the history step falls back to it when
 * history may not be shown.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.PagerState
import com.jalrinex.mcss2.model.inventory.InventoryTransaction

@Suppress("RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class InventoryDetailViewModelPagerStateEmpty {
    suspend operator fun invoke(): PagerState<InventoryTransaction> {
        return com.jalrinex.mcss2.model.PagerState.empty()
    }
}
