/*
 * Holds one stored device registration and serves as its own AuthMethod: every outgoing Ktor
 * request gets an Authorization header plus a device header carrying registrationId. The Room key
 * defaults to 0 so inserts get a generated id.
 */
package com.jalrinex.mcss2.model

import androidx.room.PrimaryKey
import com.jalrinex.mcss2.utils.HttpUtil
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import java.util.UUID

data class DeviceRegistration(
    val accessToken: AccessToken,
    val deviceId: UUID,
    val description: String?,
    val registrationId: String?,
    val tenantConfigId: String,
    val registrationInProgress: Boolean,
    val shouldUseLegacyDefaultResourceBaseUrl: Boolean,
    @PrimaryKey(autoGenerate = true) val _room_pk: Int = 0
) : AuthMethod {

    override fun authenticateRequest(req: HttpRequestBuilder) {
        // The token type and token are joined by a space, so type Bearer with token abc gives
        // "Bearer abc".
        req.header(HttpUtil.HeaderKeys.AUTHORIZATION.key, "${accessToken.tokenType} ${accessToken.accessToken}")
        req.header(HttpUtil.HeaderKeys.X_DEVICE.key, registrationId)
    }

    override val registration: DeviceRegistration get() = this


}
