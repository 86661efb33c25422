package com.jalrinex.mcss2.ui.login.passcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.account.Account
import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.account.CheckUidRequest
import com.jalrinex.mcss2.model.settings.DeviceSetting
import com.jalrinex.mcss2.utils.Box
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.defaultStateIn
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.supervisorScope

/**
 * The [LoginPersonNrViewModel] is responsible for fetching account based on
 * the entered prefix of a registered person number.
 *
 * @param authRepository the [AuthRepository]
 * @param accountRepository the [AccountRepository]
 */
class LoginPersonNrViewModel @Inject constructor(
  private val authRepository: AuthRepository,
  accountRepository: AccountRepository
) : ViewModel() {

  private val _enteredDigits = MutableStateFlow("")
  val enteredDigits: StateFlow<String> = _enteredDigits

  val account = Potential.annotateAsyncFlow(
    _enteredDigits
      .flatMapLatest {
        // Every change to the digits, including the empty string after clearing, starts a new
        // lookup, and flatMapLatest drops the previous one.
        accountRepository.getAccountByPersonNrPrefix(CheckUidRequest(query = it))
          // Wrap each awaited account in a Box, cancelling the previous mapping when a new one arrives
          .transformLatest<Deferred<Account?>, Deferred<Box<Account?>>> { deferred ->
            supervisorScope {
              // supervisorScope keeps the block open until the async finishes, so a new upstream
              // value cancels it, and a failing await surfaces through the emitted Deferred
              // instead of cancelling the flow.
              emit(async { Box(deferred.await()) })
            }
          }
      }
  )

  val helpUrl = Potential.annotateAsyncFlow(
    authRepository.deviceSetting
      .transformLatest<Deferred<DeviceSetting>, Deferred<String>> { deferred ->
        supervisorScope {
          emit(async { deferred.await().helpSupportUrl })
        }
      }
  )

  val updateRegistration = Potential.coroutineToFlow { authRepository.updateDeviceRegistration() }
    .defaultStateIn(viewModelScope)

  // Clear all entered digits, i.e. back to the default value for this view model
  fun clearDigits() {
    _enteredDigits.value = ""
  }

  // Add an entered digit
  fun enterDigit(digit: Int) {
    // Appends the decimal text of digit atomically, e.g. "12" plus 3 gives "123"; a value outside
    // 0..9 adds more than one character.
    _enteredDigits.update { it + digit }
  }

  // Remove the last entered digit
  fun removeLastDigit() {
    val currentDigits = _enteredDigits.value
    // On empty input nothing changes; otherwise "123" becomes "12".
    if (currentDigits.isNotEmpty()) {
      _enteredDigits.value = currentDigits.substring(0, currentDigits.length - 1)
    }
  }
}
