/*
 * Serves fixed account and permission data, each result wrapped by asyncFlowAction into a Flow of
 * Deferred values, and is bound in MockedAccountModule.
 */
package com.jalrinex.mcss2.model.account

import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.utils.asyncFlowAction

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

class MockedAccountRepository @Inject constructor() : AccountRepository {

  override fun getAccount(): Flow<Deferred<Account>> {
    return asyncFlowAction {
      // A fresh random UUID is made each time this block runs, so ids differ between reads.
      Account(
        UUID.randomUUID(),
        "Anna",
        "Andersson",
        "Anna Andersson",
        "1234",
        null
      )
    }
  }

  override suspend fun requestPasswordResetToken(createTemporarilyCodeRequest: CreateTemporaryCodeRequest): TemporaryCodeResponse {
    TODO("Not yet implemented")
  }

  override suspend fun setNewPassword(model: ResetPasswordRequest): PasswordResetTokenSentResponse {
    TODO("Not yet implemented")
  }

  override suspend fun getPasswordToken(model: PasswordTokenRequestModel): ResetPasswordToken {
    TODO("Not yet implemented")
  }

  override fun getAccountByPersonNrPrefix(model: CheckUidRequest): Flow<Deferred<Account?>> {
    return asyncFlowAction {
      // Only the exact query "1234" matches and returns the fixed account; any other prefix, even
      // a shorter one such as "12", yields null.
      if (model.query == "1234") {
        Account(
          UUID.randomUUID(),
          "Anna",
          "Andersson",
          "Anna Andersson",
          "1234",
          null
        )
      } else {
        null
      }
    }
  }

  override fun getPermissions(): Flow<Deferred<List<PermissionType>>> {
    return asyncFlowAction {
      // Suspends 400 ms before yielding the fixed list of five inventory permissions.
      delay(400)
      listOf(
        PermissionType.RECOUNT_INVENTORY,
        PermissionType.ADD_INVENTORY,
        PermissionType.WITHDRAW_INVENTORY,
        PermissionType.READ_INVENTORY,
        PermissionType.READ_INVENTORY_TRANSACTION
      )
    }
  }
}
