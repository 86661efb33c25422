/*
 * Passes every value of the account repository's permissions flow to the collector unchanged, and
 * suspends until that flow completes.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.account.AccountRepository
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend fun inventoryDetailPermissionsFlatMap(
    collector: FlowCollector<Any?>,
    accountRepository: AccountRepository,
): Unit {
    collector.emitAll(accountRepository.getPermissions())
}
