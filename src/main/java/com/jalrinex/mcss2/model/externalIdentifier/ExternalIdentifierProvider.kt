/*
 * Holds one external identity provider as decoded from snake_case JSON by kotlinx.serialization;
 * the two LocalDateTime fields need a contextual serializer registered at decode time.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import java.time.LocalDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExternalIdentifierProvider(
    val id: String,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("created_at_utc") @Contextual val createdAt: LocalDateTime,
    @SerialName("updated_at_utc") @Contextual val updatedAt: LocalDateTime,
    val type: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("short_display_name") val shortName: String?,
    @SerialName("app_uri") val appUrl: String?,
    @SerialName("icon_uri") val iconUrl: String?,
    @SerialName("operating_systems") val operatingSystems: List<String>,
) {
    /**
     * Lowercases each entry, so "Android" or "ANDROID" also match; an empty list gives false.
     */
    fun isPlatformSupported(): Boolean =
        operatingSystems
            .map { it.lowercase() }
            .contains("android")

    /**
     * Falls back to displayName when shortName is null.
     */
    val shortDisplayName: String
        get() = shortName ?: displayName
}
