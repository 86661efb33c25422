/*
 * Implements account operations against a resource server through a Ktor HTTP client, building
 * each URL from the configured resource base URL under /v3/account. The suspend password calls
 * first obtain a device registration or the current login from the auth repository and run the
 * request with it as receiver, so its authenticateRequest signs the call. The account, uid and
 * permission lookups are flows that re-run their request whenever the login or device registration
 * flow emits, with transformLatest cancelling the previous block, and emit Deferred results built
 * by asyncFlowAction.
 */
package com.jalrinex.mcss2.model.account

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.DeviceRegistrationRepository
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.utils.asyncFlowAction

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceAccountRepository @Inject constructor(
    val httpClient: HttpClient,
    val authRepository: AuthRepository,
    val deviceRegistrationRepository: DeviceRegistrationRepository,
    val appConfigRepository: AppConfigRepository
) :
    AccountRepository {
    /**
     * The device registration, not a user login, authenticates this call, so it can be made before
     * anyone has logged in.
     */
    override suspend fun requestPasswordResetToken(createTemporarilyCodeRequest: CreateTemporaryCodeRequest): TemporaryCodeResponse =
        authRepository.requireDeviceRegistration().run {
            try {
                httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/account/reset-device-password-mail") {
                    contentType(ContentType.Application.Json)
                    setBody(createTemporarilyCodeRequest)
                    authenticateRequest(this)
                }.body<TemporaryCodeResponse.Successful>()
            } catch (e: ClientRequestException) {
                // A 401 is returned as a Failed response with TOO_MANY_ATTEMPTS instead of being
                // thrown, while any other client error propagates to the caller.
                when (e.response.status) {
                    HttpStatusCode.Unauthorized -> TemporaryCodeResponse.Failed(TemporaryCodeResponse.Reason.TOO_MANY_ATTEMPTS)
                    else -> throw e
                }
            }
        }


    /**
     * Each new login value drops the previous lookup and fetches the account for that login's
     * userId. A null login skips the request and yields a Deferred of null.
     */
    override fun getAccount(): Flow<Deferred<Account?>> =
        authRepository.currentLogin.transformLatest { login ->
            emitAll(asyncFlowAction {
                login?.run {
                    httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/account/$userId") {
                        authenticateRequest(this)
                    }
                        .body<Account?>()
                }
            })
        }

    override suspend fun setNewPassword(model: ResetPasswordRequest): PasswordResetTokenSentResponse =
        authRepository.requireDeviceRegistration().run {
            httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/account/${model.userId}/reset-device-password") {
                contentType(ContentType.Application.Json)
                setBody(model)
                authenticateRequest(this)
            }.body<PasswordResetTokenSentResponse>()

        }

    /**
     * This call requires a current login, unlike the other two password calls, which only need a
     * device registration.
     */
    override suspend fun getPasswordToken(model: PasswordTokenRequestModel): ResetPasswordToken =
        authRepository.requireCurrentLogin().run {
            httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/account/reset-device-password-token") {
                contentType(ContentType.Application.Json)
                setBody(model)
                authenticateRequest(this)
            }.body<ResetPasswordToken>()
        }

    override fun getAccountByPersonNrPrefix(model: CheckUidRequest) =
        deviceRegistrationRepository.currentDeviceRegistration.transformLatest { deviceRegistration ->
            emitAll(asyncFlowAction {
                // An empty query resolves to null without sending a request.
                if (model.query.isEmpty()) return@asyncFlowAction null
                val response = httpClient.post("${appConfigRepository.resourceBaseUrl()}/v3/account/check_uid") {
                    contentType(ContentType.Application.Json)
                    setBody(model)

                    // Without a device registration no request is sent
                    deviceRegistration?.authenticateRequest(this) ?: return@asyncFlowAction null
                }

                // A reply that is not JSON, or that has no content type, resolves to null instead
                // of being deserialized.
                if (response.contentType()?.match("application/json") != true) return@asyncFlowAction null

                return@asyncFlowAction response.body<Account?>()
            })
        }

    override fun getPermissions(): Flow<Deferred<List<PermissionType>>> =
        authRepository.currentLogin.transformLatest { login ->
            emitAll(asyncFlowAction {
                // A null login yields an empty list instead of null, so collectors always receive
                // a list.
                login?.run {
                    httpClient.get("${appConfigRepository.resourceBaseUrl()}/v3/account/permissions") {
                        authenticateRequest(this)
                    }
                        .body<List<PermissionType>>()
                } ?: emptyList()
            })
        }
}
