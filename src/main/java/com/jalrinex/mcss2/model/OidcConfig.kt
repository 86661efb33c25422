package com.jalrinex.mcss2.model

/**
 * Contains OIDC configuration parameters for use when doing OIDC
 * flows.
 *
 * @property redirectUri The redirect_uri that the authentication server should use.
 * @property postLogoutRedirectUri An optional redirect that should be performed after logging out.
 * @property scopes The list of scopes that the authentication server should request.
 *
 * @see OidcScopes
 */
data class OidcConfig(
  val redirectUri: String?,
  val postLogoutRedirectUri: String?,
  val scopes: List<String> = OidcScopes.entries.map { it.value },
) {
  companion object {
    /**
     * Key to use when including additional acr_values in the OpenID Connect
     * request.
     */
    const val ACR_VALUES_KEY = "acr_values"
  }

  // The default scopes follow the declaration order here, so reordering these entries changes the
  // order of the requested scopes.
  enum class OidcScopes(val value: String) {
    OPENID("openid"),
    PROFILE("profile"),
    RESOURCE_API("resource-api:access"),
  }
}
