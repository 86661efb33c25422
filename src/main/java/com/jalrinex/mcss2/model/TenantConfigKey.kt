/*
 * Maps each tenant setting to the string key it is stored under, and the constant names can differ
 * from the keys, e.g. USE_OIDC_AUTHENTICATION uses config_useModernAuthentication.
 */
package com.jalrinex.mcss2.model

enum class TenantConfigKey(val key: String) {
    BUNDLE_TITLE("config_title"),
    BUNDLE_ID("config_id"),
    ADMIN_ID("config_adminUsername"),
    ADMIN_PW("config_adminPassword"),
    ORGANISATION_ID("config_organisationId"),
    USE_DEFAULT_DEVICE_NAME("config_useDefaultDeviceName"),
    USE_OIDC_AUTHENTICATION("config_useModernAuthentication"),
    RESOURCE_URL("config_resourceEndpoint"),
    AUTH_URL("config_authenticationEndpoint")
}
