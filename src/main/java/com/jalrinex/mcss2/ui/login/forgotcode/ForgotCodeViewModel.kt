/*
 * Collects a 12-digit number one key press at a time, then uses it to request a temporary code.
 * The digits in enteredDigits gate the send action, and sendPassword looks up an account from them
 * before requesting a reset token for that account's id.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.account.CheckUidRequest
import com.jalrinex.mcss2.model.account.CreateTemporaryCodeRequest
import com.jalrinex.mcss2.model.account.TemporaryCodeResponse
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.update

class ForgotCodeViewModel @Inject constructor(
  val accountRepository: AccountRepository
) {
  // all numbers
  val enteredDigits = MutableStateFlow("")
  private val _sendPasswordAction = OwnedAction<TemporaryCodeResponse>()
  /**
   * The precondition flow is true only at exactly 12 digits, so 11 digits gives false.
   */
  val sendPasswordAction: Action<TemporaryCodeResponse> = _sendPasswordAction.withPrecondition(enteredDigits.map { it.length == 12 })

  fun enterDigit(digit: Int) {
    if(enteredDigits.value.length < 12) {
      // Appends the Int's decimal text, so entering 7 after "12" gives "127".
      enteredDigits.update { it + digit}
    }
  }

  fun removeLastDigit() {
    val value = enteredDigits.value
    if(value.isNotEmpty()) {
      // Drops the last character, so "123" becomes "12"; an empty string stays unchanged.
      enteredDigits.value = value.substring(0, value.length-1)
    }
  }

  fun sendPassword() {
    _sendPasswordAction.start {
      // Each emitted deferred is awaited, and first() keeps only the first result.
      val response = accountRepository.getAccountByPersonNrPrefix(CheckUidRequest(enteredDigits.value))
        .mapLatest { deferred -> deferred.await() }
        .first()
      // When no account is found, a Failed response is returned instead of requesting a token.
      if(response == null) {
        TemporaryCodeResponse.Failed(
          TemporaryCodeResponse.Reason.PERSONAL_IDENTITY_NUMBER_NOT_FOUND
        )
      } else {
        accountRepository.requestPasswordResetToken(CreateTemporaryCodeRequest(response.id))
      }
    }
  }
}
