/*
 * Holds one tenant's configuration values; the nullable fields may be absent, while title, id and
 * both flags are always required.
 */
package com.jalrinex.mcss2.model

import java.util.UUID

data class AppConfig(
    val title: String,
    val id: String,
    val adminUsername: String?,
    val adminPassword: String?,
    val locationId: UUID?,
    val useDefaultDeviceName: Boolean,
    val resourceEndpoint: String?,
    val authenticationEndpoint: String?,
    val useOidcAuthentication: Boolean
) {
    companion object {
        const val ROOT_TENANT_CONFIG_ID = "default-88b00a9a-333c-11ed-a261-0242ac120002"
    }
}
