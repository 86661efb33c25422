/*
 * Runs the seed-then-permissions pipeline inside a supervisorScope, so one failed child does not
 * cancel the others, and suspends until every child started there has ended.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.settings.DeviceSetting
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

public suspend fun inventoryDetailFlatMapDeferredLatest(
    collector: FlowCollector<Deferred<Boolean>>,
    seedDef: Deferred<DeviceSetting>,
    accountRepository: AccountRepository,
): Unit {
    // The placeholder child started inside never completes normally, so this scope returns only
    // after that child is cancelled or fails.
    supervisorScope {
        inventoryDetailFlatMapDeferredLatestInner(
            scope = this@supervisorScope,
            collector = collector,
            seedDef = seedDef,
            accountRepository = accountRepository,
        )
    }
}
