/*
 * Drives a three-step passcode change: checking the current passcode, entering a new one and
 * confirming it. changePasscodeState is derived from forgotPasswordResetToken and newPassword.
 * passwordEntered routes each submitted entry by that state to a repository token lookup, to
 * storing the new passcode, or to a save request, with results and failures reported through the
 * two actions.
 */
package com.jalrinex.mcss2.ui.userprofile.changepassode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalrinex.mcss2.model.account.AccountRepository
import com.jalrinex.mcss2.model.account.PasswordTokenRequestModel
import com.jalrinex.mcss2.model.account.ResetPasswordRequest
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeState.SET_NEW_PASSWORD
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeState.VERIFY_NEW_PASSWORD
import com.jalrinex.mcss2.ui.userprofile.changepassode.ChangePasscodeState.VERIFY_OLD_PASSWORD
import com.jalrinex.mcss2.utils.Potential

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ChangePasscodeViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
) : ViewModel() {
    val newPassword = MutableStateFlow("")
    val passwordMinLength = 4

    val forgotPasswordResetToken: MutableStateFlow<ResetPasswordToken?> =
        MutableStateFlow(null)

    /**
     * Recomputed whenever either flow changes; with a token set, "abc" yields SET_NEW_PASSWORD and
     * "abcd" yields VERIFY_NEW_PASSWORD. The value stays null until a first collector starts
     * sharing.
     */
    val changePasscodeState =
        forgotPasswordResetToken.flatMapLatest { resetToken ->
            newPassword.map { password ->
                when {
                    resetToken == null -> VERIFY_OLD_PASSWORD
                    password.length < passwordMinLength -> SET_NEW_PASSWORD
                    else -> VERIFY_NEW_PASSWORD
                }
            }
        }.stateIn(viewModelScope, SharingStarted.Lazily, initialValue = null)

    private val _checkPasswordAction = OwnedAction<ResetPasswordToken>()
    val checkPasscodeAction: Action<ResetPasswordToken> = _checkPasswordAction

    private val _saveNewPasswordAction = OwnedAction<Unit>()
    val saveNewPasswordAction: Action<Unit> = _saveNewPasswordAction

    fun passwordEntered(password: String) {
        // Entries arriving while the state is still null are dropped.
        when (changePasscodeState.value) {
            VERIFY_OLD_PASSWORD -> checkPassword(password)
            // A value of at least passwordMinLength characters moves the state on to confirmation.
            SET_NEW_PASSWORD -> newPassword.value = password
            VERIFY_NEW_PASSWORD -> setNewPassword(password)
            null -> return
        }
    }

    private fun checkPassword(password: String) {
        _checkPasswordAction.start {
            // An existing token is returned as is, so no repository call is made.
            val resetToken = forgotPasswordResetToken.value
            if (resetToken != null) {
                resetToken
            } else {
                accountRepository.getPasswordToken(
                    PasswordTokenRequestModel(password)
                )
            }
        }
    }

    private fun setNewPassword(confirmPassword: String) {
        _saveNewPasswordAction.start {
            val newPassword = Potential.awaitFlowReady(
                newPassword.map { Potential.ready(it) }
            )
            // The confirmation must equal the stored new passcode exactly; otherwise the save
            // action fails with PasswordMismatchException.
            if (newPassword != confirmPassword) {
                throw PasswordMismatchException()
            }
            // VERIFY_NEW_PASSWORD is only derived when this token is non-null.
            val resetToken = forgotPasswordResetToken.value!!
            val resetPasswordRequest = ResetPasswordRequest(
                resetToken.accountId,
                newPassword,
                resetToken.token,
            )

            accountRepository.setNewPassword(resetPasswordRequest)
        }
    }

    fun backButtonPressed() {
        // Clearing the entry drops its length below passwordMinLength, returning a state with a
        // token to SET_NEW_PASSWORD.
        newPassword.value = ""
    }
}
