/*
 * Stands in for WithdrawalOptionsRepository. Its one method throws NotImplementedError at call
 * time, before any Flow is returned.
 */
package com.jalrinex.mcss2.model

import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

class MockedWithdrawalOptionsRepository @Inject constructor() : WithdrawalOptionsRepository {
    override fun getWithdrawalOptions(): Flow<Deferred<List<WithdrawalOption>>> {
        TODO("Not yet implemented")
    }
}
