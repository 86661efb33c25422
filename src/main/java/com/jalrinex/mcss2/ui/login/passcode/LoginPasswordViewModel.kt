/*
 * Keeps the passcode screen's state: the typed digits as one string, the account picked earlier, a
 * login action over both, and a help link from the device settings. The digit methods only edit
 * the string, and logIn reads the string and the account when it starts.
 */
package com.jalrinex.mcss2.ui.login.passcode

import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.account.LoginResponse
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.utils.Potential
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

class LoginPasswordViewModel @Inject constructor(
  val authRepository: AuthRepository,
) {

  val enteredDigits = MutableStateFlow("")

  val account = MutableStateFlow<Account?>(null)

  private val _loginAction = OwnedAction<LoginResponse>()
  // Login is only possible once at least four digits have been entered
  val loginAction: Action<LoginResponse> = _loginAction.withPrecondition(enteredDigits.map { it.length >= 4 })

  val helpUrl: Flow<Potential<String, Exception>> = Potential.annotateAsyncFlow(
    authRepository.deviceSetting.transformLatest { deferred ->
      supervisorScope {
        // Emits the pending lookup rather than its result, and a newer device setting cancels the
        // previous block.
        emit(async { deferred.await().helpSupportUrl })
      }
    }
  )

  /**
   * The account must be set first, because a null account makes the !! throw.
   */
  fun logIn() {
    _loginAction.start {
      authRepository.logIn(
        account.value!!.id,
        account.value!!.personalIdentityNumber,
        enteredDigits.value,
      )
    }
  }

  fun clearDigits() {
    enteredDigits.value = ""
  }

  fun enterDigit(digit: Int) {
    // Appends the number's decimal text, so "12" plus 3 becomes "123".
    enteredDigits.update { it + digit }
  }

  /**
   * Drops the last character, so "123" becomes "12", and an empty string stays unchanged.
   */
  fun removeLastDigit() {
    with(enteredDigits.value) {
      if (isNotEmpty()) {
        enteredDigits.value = substring(0, length - 1)
      }
    }
  }
}
