/*
 * Declares suspending backend calls for getting access tokens, registering a device or updating
 * its registration, and authenticating a local user. Token and registration calls return nullable
 * results, so callers must handle null.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.LoginResponse

interface AuthBackend {
    suspend fun createAccessToken(
        grant: RegistrationGrant,
        clientId: String,
        clientSecret: String,
        scope: RegistrationScope,
        url: String
    ): AccessToken?

    suspend fun createProvisioningAccessToken(
        grant: RegistrationGrant,
        scope: RegistrationScope,
        url: String
    ): AccessToken?

    suspend fun registerDevice(
        registration: DeviceRegistration,
        registrationModel: DeviceRegistrationRequestModel
    ): DeviceRegistrationResponse?

    suspend fun updateDeviceRegistration(
        registration: DeviceRegistration,
        registrationModel: DeviceRegistrationUpdateRequestModel
    )

    /**
     * Unlike the token and registration calls, this returns a non-null LoginResponse.
     */
    suspend fun authenticateLocalUser(
        registration: DeviceRegistration,
        credentials: LocalLoginCredentials
    ): LoginResponse
}
