/*
 * Maps each configuration setting to its key string; some names differ from their keys, for
 * example ADMIN_ID uses adminUsername.
 */
package com.jalrinex.mcss2.model

enum class AppConfigKey(val key: String) {
  TENANTS("configurations"),
  TITLE("title"),
  ADMIN_ID("adminUsername"),
  ADMIN_PW("adminPassword"),
  ORGANISATION_ID("organisationId"),
  USE_DEFAULT_DEVICE_NAME("useDefaultDeviceName"),
  USE_OIDC_AUTHENTICATION("useModernAuthentication"),
  RESOURCE_URL("resourceEndpoint"),
  AUTH_URL("authenticationEndpoint")
}
