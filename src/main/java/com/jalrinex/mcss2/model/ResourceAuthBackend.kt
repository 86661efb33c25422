/*
 * Authenticates against a resource server over Ktor and manages that server's device enrollment.
 * Local login posts credentials to a verify endpoint and, if they are rejected with 401, asks for
 * a password-reset token instead. OAuth access tokens come from a form-encoded token request that
 * carries Basic client credentials. Device-scoped requests read the base URL from
 * appConfigRepository on every call and are signed by registration.authenticateRequest.
 * Registration updates run under a mutex, so only one is in flight at a time.
 */
package com.jalrinex.mcss2.model

import android.util.Base64

import com.jalrinex.mcss2.model.account.CreatePasswordTokenRequest
import com.jalrinex.mcss2.model.account.LoginResponse
import com.jalrinex.mcss2.model.account.LoginTarget
import com.jalrinex.mcss2.model.account.ResetPasswordToken
import com.jalrinex.mcss2.utils.toStringSafe
import com.auth0.android.jwt.JWT

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.contentType

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class ResourceAuthBackend @Inject constructor(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository,
    private val resourceApiConfig: ResourceApiConfig,
): AuthBackend {
    /**
     * On success, the account id becomes the user id and the raw access token string is parsed
     * into a JWT, and the login targets the timeline. Only a 401 is turned into a result; any
     * other ClientRequestException propagates.
     */
    override suspend fun authenticateLocalUser(registration: DeviceRegistration, credentials: LocalLoginCredentials): LoginResponse {
        return try {
            val accountResponse = httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/account/verify_credentials") {
                setBody(credentials)
                contentType(ContentType.Application.Json)
                registration.authenticateRequest(this)
            }.body<AccountResponse>()
            LoginResponse.Successful(
                login = Login.Local(
                    registration = registration,
                    userId = accountResponse.account.id.toString(),
                    accessToken = JWT(accountResponse.accessToken)
                ),
                target = LoginTarget.Timeline
            )
        } catch (t: ClientRequestException) {
            if (t.response.status == HttpStatusCode.Unauthorized) {
                // The same id and password are reused to request a reset token. If one is issued,
                // the user must change their code; if that request is also rejected, the login
                // fails.
                val payload = CreatePasswordTokenRequest(credentials.id.toStringSafe(), credentials.password)
                val resetPasswordToken = createResetPasswordToken(registration, payload)
                if (resetPasswordToken != null) {
                    return LoginResponse.MustChangeCode(resetPasswordToken)
                }
                return LoginResponse.Failed
            }
            throw t
        }
    }

    /**
     * Returns null when the server answers 401, so the caller can report a plain failure; any
     * other client error is rethrown.
     */
    private suspend fun createResetPasswordToken(
        registration: DeviceRegistration,
        requestToken: CreatePasswordTokenRequest,
    ): ResetPasswordToken? {
        return try {
            httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/token/reset-device-password-token") {
                setBody(requestToken)
                contentType(ContentType.Application.Json)
                registration.authenticateRequest(this)
            }.body<ResetPasswordToken?>()
        } catch (t: ClientRequestException) {
            if (t.response.status == HttpStatusCode.Unauthorized) {
                return null
            }
            throw t
        }
    }

    override suspend fun createProvisioningAccessToken(grant: RegistrationGrant, scope: RegistrationScope, url: String): AccessToken? {
        // Provisioning always uses the client id and secret from resourceApiConfig, not values
        // from the caller.
        return createAccessToken(grant, resourceApiConfig.oauthClientId, resourceApiConfig.oauthClientSecret, scope, url)
    }

    override suspend fun createAccessToken(
        grant: RegistrationGrant,
        clientId: String,
        clientSecret: String,
        scope: RegistrationScope,
        url: String,
    ): AccessToken? {
        return try {
            httpClient.post("$url/v1/token") {
                // Basic credentials are the id and secret joined by a colon. NO_WRAP keeps
                // newlines out of the header value; for example, "abc:xyz" encodes to
                // YWJjOnh5eg==.
                val username = "$clientId:$clientSecret"
                val base64 = Base64.encodeToString(username.toByteArray(), Base64.NO_WRAP)
                header("Authorization", "Basic $base64")
                // The body is form-encoded. A password grant adds a username and password, a
                // client-credentials grant adds nothing extra, and both grant types then add
                // grant_type and scope.
                setBody(FormDataContent(Parameters.build {
                    when (grant) {
                        is RegistrationGrant.ClientCredentials -> {
                            // No additional parameters required
                        }
                        is RegistrationGrant.Password -> {
                            append("username", grant.username)
                            append("password", grant.password)
                        }
                    }
                    append("grant_type", grant.type)
                    append("scope", scope.key)
                }))
            }.body<AccessToken?>()
        } catch (t: ClientRequestException) {
            // A 401 or 400 means the grant was refused and yields null; other 4xx errors are
            // rethrown.
            if (t.response.status == HttpStatusCode.Unauthorized || t.response.status == HttpStatusCode.BadRequest) {
                return null
            }
            throw t
        }
    }

    override suspend fun registerDevice(
        registration: DeviceRegistration,
        registrationModel: DeviceRegistrationRequestModel,
    ): DeviceRegistrationResponse? {
        // Errors are not caught here, so every failure reaches the caller.
        return httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/device/enroll") {
            setBody(registrationModel)
            contentType(ContentType.Application.Json)
            registration.authenticateRequest(this)
        }.body<DeviceRegistrationResponse?>()
    }

    /**
     * Because the class is a singleton, this one mutex orders all update calls, whichever
     * registration they target.
     */
    private val _updateDeviceRegistrationMutex = Mutex()
    override suspend fun updateDeviceRegistration(
        registration: DeviceRegistration,
        registrationModel: DeviceRegistrationUpdateRequestModel,
    ) {
        _updateDeviceRegistrationMutex.withLock {
            httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/device/${registration.registrationId}/update") {
                // Without a legacy base URL the legacy flag is always cleared
                setBody(
                    when (resourceApiConfig.legacyDefaultBaseUrl) {
                        // copy leaves the caller's model unchanged and sends an altered copy.
                        null -> registrationModel.copy(canUseLegacyResourceUrl = false)
                        else -> registrationModel
                    }
                )

                contentType(ContentType.Application.Json)
                registration.authenticateRequest(this)
            }.body<Unit>()
        }
    }
}
