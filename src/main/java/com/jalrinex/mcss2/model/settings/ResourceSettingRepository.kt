/*
 * Fetches a registered device's settings from the resource API and emits the result as a Deferred
 * through asyncFlowAction. The URL is built from the configured base URL and the registration id,
 * and the registration adds its own authentication to the request. A missing registration or a 404
 * gives a default DeviceSetting. A decoded status of "notfound" or "inactive" gives null, so
 * callers must treat null differently from defaults.
 */
package com.jalrinex.mcss2.model.settings

import android.util.Log
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.DeviceRegistration
import com.jalrinex.mcss2.utils.asyncFlowAction
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * A [SettingRepository] implementation that retrieves settings from the resource API.
 */
class ResourceSettingRepository @Inject constructor(
    private val httpClient: HttpClient,
    private val appConfigRepository: AppConfigRepository
) : SettingRepository {

    override fun getDeviceSetting(registration: DeviceRegistration?): Flow<Deferred<DeviceSetting?>> =
        asyncFlowAction {
            // The id is needed because it is part of the URL path. Without it, no request is sent.
            if (registration == null || registration.registrationId == null) {
                Log.i(TAG, "Device is not yet registered, using defaults")
                return@asyncFlowAction DeviceSetting()
            }

            val settingUrl = "${appConfigRepository.resourceBaseUrl()}/v3/device/${registration.registrationId}/settings"

            val response = httpClient.prepareRequest {
                url(settingUrl)
                registration.authenticateRequest(this)
                method = HttpMethod.Get
            }
            .execute()

            // A 404 here means the tenant has no settings and is not treated as an error. Any
            // other status goes on to body decoding.
            if (response.status == HttpStatusCode.NotFound) {
                Log.i(TAG, "Tenant has no settings configured, using defaults")
                return@asyncFlowAction DeviceSetting()
            }
            val setting: DeviceSetting = response.body()
            // This when is the lambda's last expression, so it is the result. Any other status,
            // including null, returns the decoded setting unchanged.
            when (setting.status) {
                "notfound" -> { Log.w(TAG, "Device was not found"); null }
                "inactive" -> { Log.w(TAG, "Device is marked as deactivated"); null }
                else -> setting
            }
        }

    companion object {
        private const val TAG = "ResSettingRepository"
    }
}
