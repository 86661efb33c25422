/*
 * Runs two optional registration steps from an AppConfig against AuthRepository: admin credential
 * validation and device registration. Each step runs only when its config fields qualify and
 * returns whether it ran. It throws when the repository reports failure, so a false return means
 * the step was skipped, not that it failed.
 */
package com.jalrinex.mcss2.utils

import com.jalrinex.mcss2.model.AdminValidationException
import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.RegistrationRequestException
import javax.inject.Inject

class RegistrationHelper @Inject constructor(
  private val authRepository: AuthRepository,
) {
  suspend fun tryValidateAdminCredentials(
    config: AppConfig,
  ): Boolean {
    // Username and password must both be non-null and non-blank, or no call is made and false is
    // returned.
    val validationRequired = shouldValidateAdmin(config)

    if (validationRequired) {
      val valid = authRepository.startDeviceRegistration(
        config.adminUsername!!,
        config.adminPassword!!,
        config.id,
      )
      if (!valid) {throw AdminValidationException()}
    }

    return validationRequired
  }

  suspend fun tryRegisterDevice(
    config: AppConfig,
  ): Boolean {
    // Requires a non-null locationId and useDefaultDeviceName, which is what the !! below relies
    // on.
    val registrationIsRequired = shouldFinalizeRegistration(config)

    if (registrationIsRequired) {
      val registrationSuccess = authRepository.registerDevice(
        config.locationId!!,
        authRepository.generateDeviceNameNonce(),
      )

      if (!registrationSuccess) {
        throw RegistrationRequestException()
      }
    }

    return registrationIsRequired
  }

  private fun shouldValidateAdmin(config: AppConfig): Boolean {
    return config.adminUsername?.isNotBlank() == true
           && config.adminPassword?.isNotBlank() == true
  }

  private fun shouldFinalizeRegistration(config: AppConfig): Boolean {
    return config.locationId != null && config.useDefaultDeviceName
  }
}
