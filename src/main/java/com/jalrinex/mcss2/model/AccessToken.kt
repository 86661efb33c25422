package com.jalrinex.mcss2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An OAuth token as the token endpoint returns it; Room keeps it in DeviceRegistration's columns.
 */
@Serializable
data class AccessToken(
    @SerialName("access_token") val accessToken: String,
    @SerialName("token_type") val tokenType: String,
    @SerialName("expires_in") val expiresIn: Int,
    @SerialName("refresh_token") val refreshToken: String? = null,
)
