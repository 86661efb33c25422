/*
 * Defines how account data is fetched: reads return a Flow of Deferred values that callers must
 * await, while password-reset calls suspend and return their response directly.
 */
package com.jalrinex.mcss2.model.account

import com.jalrinex.mcss2.model.patient.PermissionType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction for fetching account data from a data source.
 */
interface AccountRepository {

    fun getAccount(): Flow<Deferred<Account?>>

    suspend fun requestPasswordResetToken(createTemporarilyCodeRequest: CreateTemporaryCodeRequest): TemporaryCodeResponse

    suspend fun getPasswordToken(model: PasswordTokenRequestModel): ResetPasswordToken

    suspend fun setNewPassword(model: ResetPasswordRequest): PasswordResetTokenSentResponse

    fun getPermissions(): Flow<Deferred<List<PermissionType>>>

    /**
     * Looks up an account by a CheckUidRequest query; the awaited Account can be null.
     */
    fun getAccountByPersonNrPrefix(model: CheckUidRequest): Flow<Deferred<Account?>>
}
