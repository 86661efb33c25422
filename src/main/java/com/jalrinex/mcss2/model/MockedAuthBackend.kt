/*
 * Implements AuthBackend for the mocked module graph. Every interface method throws
 * NotImplementedError as soon as it is invoked, so a coroutine that calls one fails at once. The
 * only working path is staticLogin, which builds a local login from the given registration without
 * any network call or credential check.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.account.LoginResponse
import com.auth0.android.jwt.JWT
import javax.inject.Inject

class MockedAuthBackend @Inject constructor() : AuthBackend {

    override suspend fun authenticateLocalUser(
        registration: DeviceRegistration,
        credentials: LocalLoginCredentials
    ): LoginResponse {
        TODO("Not yet implemented")
    }

    override suspend fun createProvisioningAccessToken(
        grant: RegistrationGrant, scope: RegistrationScope, url: String
    ): AccessToken {
        TODO("Not yet implemented")
    }

    override suspend fun createAccessToken(
        grant: RegistrationGrant,
        clientId: String,
        clientSecret: String,
        scope: RegistrationScope,
        url: String
    ): AccessToken {
        TODO("Not yet implemented")
    }

    override suspend fun registerDevice(
        registration: DeviceRegistration,
        registrationModel: DeviceRegistrationRequestModel
    ): DeviceRegistrationResponse {
        TODO("Not yet implemented")
    }

    override suspend fun updateDeviceRegistration(
        registration: DeviceRegistration,
        registrationModel: DeviceRegistrationUpdateRequestModel
    ) {
        TODO("Not yet implemented")
    }


    /**
     * Returns a new Login.Local on each call, with the same fixed identifier string and a token
     * built from a constant; the registration is passed through unchanged. It is not part of
     * AuthBackend, so callers need the concrete type.
     */
    fun staticLogin(registration: DeviceRegistration): Login.Local {
        return Login.Local(
            registration,
            "cb4024db-e846-42cf-bc86-a74c00fd150e",
            JWT("mock")
        )
    }
}
