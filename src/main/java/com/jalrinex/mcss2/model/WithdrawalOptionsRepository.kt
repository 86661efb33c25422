/*
 * Supplies withdrawal options as a flow of deferred lists, each awaited for the actual options.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

interface WithdrawalOptionsRepository {
    fun getWithdrawalOptions(): Flow<Deferred<List<WithdrawalOption>>>
}
