/*
 * Exposes two Potential-wrapped flags for the login picker and forwards refresh requests to
 * AuthRepository. Both flags are built once from repository flows when the object is constructed.
 */
package com.jalrinex.mcss2.ui.login

import com.jalrinex.mcss2.model.AppConfig
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.DeviceRegistrationRepository
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.mapPot

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoginPickerViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
    deviceRegistrationRepository: DeviceRegistrationRepository,
    private val authRepository: AuthRepository
) {
    /**
     * useOidcAuthentication is applied to each configuration value inside the Potential.
     */
    val shouldLoginWithOidc: Flow<Potential<Boolean, Exception>> = Potential
        .annotateFlow(appConfigRepository.activeConfiguration)
        .mapPot(AppConfig::useOidcAuthentication)

    val isDeviceRegistered: Flow<Potential<Boolean, Exception>> = Potential.annotateFlow(
        deviceRegistrationRepository
            .currentDeviceRegistration
            .map {
                // A registration that exists but is still in progress counts as not registered,
                // and a null registration also gives false.
                it != null && !it.registrationInProgress
            }
    )

    fun refreshTrigger() {
        authRepository.triggerRefresh()
    }
}
