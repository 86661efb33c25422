/*
 * Holds base URLs, each of which may be null, plus the OAuth client id and secret.
 */
package com.jalrinex.mcss2.model

data class ResourceApiConfig(
    val legacyDefaultBaseUrl: String?,
    val defaultBaseUrl: String?,
    val defaultOauthBaseUrl: String?,
    val oauthClientId: String,
    val oauthClientSecret: String
)
