/*
 * Models three login outcomes: a forced code change with a reset token, success with a target, or
 * failure.
 */
package com.jalrinex.mcss2.model.account

import com.jalrinex.mcss2.model.Login

sealed class LoginResponse {
  data class MustChangeCode(
    val token: ResetPasswordToken
  ) : LoginResponse()

  data class Successful(
    val login: Login,
    val target: LoginTarget
  ) : LoginResponse()

  object Failed : LoginResponse()
}
