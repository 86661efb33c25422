/*
 * Builds app configurations from the managed app restrictions bundle and exposes them as flows
 * that re-read on each refresh signal. readAppConfigs yields a root configuration plus one per
 * tenant bundle. Both flow classes call it whenever the shared refresh trigger emits, and the
 * active flow also uses the device registration to pick one entry. The URL helpers read the active
 * or a given configuration and fall back to endpoints from ResourceApiConfig.
 */
package com.jalrinex.mcss2.model

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.os.Bundle
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.utils.shareCacheLocal
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Singleton
class AppConfigRepository @Inject constructor(
  private val restrictionsManager: RestrictionsManager,
  private val flavorConfig: FlavorConfig,
  private val resourceApiConfig: ResourceApiConfig,
  internal val deviceRegistrationRepository: DeviceRegistrationRepository,
  private val context: Context,
) {

  /** Call this to signal that the app configuration has been updated. */
  private val refreshTrigger: RefreshTrigger = RefreshTrigger()
  /**  Emits the most up to date list of app configurations.  */
  val appConfigurations: Flow<List<AppConfig>> =
    AppConfigListFlow(refreshTrigger.asFlow, this).shareCacheLocal()

  /**  Emits the currently active tenant app configuration.  */
  val activeConfiguration: Flow<AppConfig> =
    ActiveConfigFlow(refreshTrigger.asFlow, this).shareCacheLocal()

  val updateFilter = IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
  /**
   * Once registered with updateFilter, each restrictions-changed broadcast calls refresh(). The
   * intent's contents are ignored.
   */
  val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      refresh()
    }
  }

  /**
   * The root entry is always present and first, followed by tenant entries in array order. A
   * missing or null tenants array yields only the root, and an array element that is not a Bundle
   * throws ClassCastException.
   */
  internal fun readAppConfigs(): List<AppConfig> {
    val restrictionsBundle = restrictionsManager.applicationRestrictions
    val configs = mutableListOf<AppConfig>()
    configs.add(rootAppConfig(restrictionsBundle))
    if (restrictionsBundle.containsKey(AppConfigKey.TENANTS.key)) {
      restrictionsBundle.getParcelableArray(AppConfigKey.TENANTS.key)?.forEach { bundle ->
        configs.add(extractConfigFromBundle(bundle as Bundle))
      }
    }
    return configs
  }

  /**
   * Title and id are required: a missing one throws InvalidKeyValueInAppConfigException naming its
   * key. Admin credentials default to fixed prefill values only when the flavor enables prefilled
   * login, otherwise to null.
   */
  private fun extractConfigFromBundle(bundle: Bundle): AppConfig = AppConfig(
    title = bundle.getString(TenantConfigKey.BUNDLE_TITLE.key)
      ?: throw InvalidKeyValueInAppConfigException(TenantConfigKey.BUNDLE_TITLE.key),
    id = bundle.getString(TenantConfigKey.BUNDLE_ID.key)
      ?: throw InvalidKeyValueInAppConfigException(TenantConfigKey.BUNDLE_ID.key),
    adminUsername = bundle.getString(
      TenantConfigKey.ADMIN_ID.key,
      if (flavorConfig.prefillRegistrationLogin) "19010101-1111" else null
    ),
    adminPassword = bundle.getString(
      TenantConfigKey.ADMIN_PW.key,
      if (flavorConfig.prefillRegistrationLogin) "password" else null
    ),
    locationId = bundle.getString(TenantConfigKey.ORGANISATION_ID.key)
      ?.let { id ->
        if (id.isEmpty()) {
          // An empty organisation id becomes null instead of reaching UUID.fromString. A non-empty
          // value that is not a valid UUID still throws IllegalArgumentException there.
          null
        } else {
          id
        }
      }
      ?.let { UUID.fromString(it) },
    useDefaultDeviceName = bundle.getBoolean(TenantConfigKey.USE_DEFAULT_DEVICE_NAME.key, false),
    resourceEndpoint = bundle.getString(TenantConfigKey.RESOURCE_URL.key),
    authenticationEndpoint = bundle.getString(TenantConfigKey.AUTH_URL.key),
    useOidcAuthentication =
    bundle.getBoolean(TenantConfigKey.USE_OIDC_AUTHENTICATION.key, false)
  )

  /**
   * This fixed id is [AppConfig.ROOT_TENANT_CONFIG_ID], the same constant ActiveConfigFlowCollector
   * matches to pick the root configuration.
   */
  private fun rootAppConfig(bundle: Bundle): AppConfig = AppConfig(
    title = bundle.getString(AppConfigKey.TITLE.key,
      context.getString(R.string.appConfig_default_name)),
    id = AppConfig.ROOT_TENANT_CONFIG_ID,
    adminUsername = bundle.getString(AppConfigKey.ADMIN_ID.key,
      if (flavorConfig.prefillRegistrationLogin) "19010101-1111" else null),
    adminPassword = bundle.getString(AppConfigKey.ADMIN_PW.key,
      if (flavorConfig.prefillRegistrationLogin) "password" else null),
    locationId = bundle.getString(AppConfigKey.ORGANISATION_ID.key)
      ?.let { id ->
        if (id.isEmpty()) {
          null
        } else {
          id
        }
      }
      ?.let { UUID.fromString(it) },
    useDefaultDeviceName = bundle.getBoolean(AppConfigKey.USE_DEFAULT_DEVICE_NAME.key, false),
    resourceEndpoint = bundle.getString(AppConfigKey.RESOURCE_URL.key),
    authenticationEndpoint = bundle.getString(AppConfigKey.AUTH_URL.key),
    useOidcAuthentication =
    bundle.getBoolean(AppConfigKey.USE_OIDC_AUTHENTICATION.key, false)
  )

  /**
   * Calls triggerRefresh on the trigger whose asFlow feeds both appConfigurations and
   * activeConfiguration, so later emissions carry freshly read configurations.
   */
  fun refresh() = refreshTrigger.triggerRefresh()

  /**
   * Returns the legacy URL only when one is configured and the current registration has
   * shouldUseLegacyDefaultResourceBaseUrl set to true. A null registration gives null, and the
   * registration is not read when no legacy URL is configured.
   */
  private suspend fun legacyResourceBaseUrl(): String? {
    val legacyBaseUrl = resourceApiConfig.legacyDefaultBaseUrl ?: return null
    return deviceRegistrationRepository.currentDeviceRegistration.first().let { registration ->
      if (registration?.shouldUseLegacyDefaultResourceBaseUrl == true) {
        legacyBaseUrl
      } else {
        null
      }
    }
  }

  /**
   * Resolves in priority order: a non-blank tenant resourceEndpoint, then the legacy URL, then
   * defaultBaseUrl, else NoResourceEndpointConfiguredException. For example, an endpoint of "  "
   * counts as absent and falls through to the legacy check.
   */
  suspend fun resourceBaseUrl(): String {
    val tenantEndpoint = activeConfiguration.first().resourceEndpoint?.ifBlank {
      null
    }
    if (tenantEndpoint != null) {
      return tenantEndpoint
    }
    val legacyEndpoint = legacyResourceBaseUrl()
    if (legacyEndpoint != null) {
      return legacyEndpoint
    }
    return resourceApiConfig.defaultBaseUrl ?: throw NoResourceEndpointConfiguredException()
  }

  /**
   * Reads the first list from appConfigurations and throws NullPointerException when no
   * configuration has the given id.
   */
  suspend fun tenantConfig(id: String): AppConfig {
    return appConfigurations.first().firstOrNull { it.id == id }!!
  }

  /**
   * Uses the config's non-blank authenticationEndpoint, else defaultOauthBaseUrl, else throws
   * NoOauthEndpointConfiguredException.
   */
  fun oauthBaseUrl(tenantConfig: AppConfig): String {
    return tenantConfig.authenticationEndpoint
      ?.ifBlank { null }
      ?: resourceApiConfig.defaultOauthBaseUrl
      ?: throw NoOauthEndpointConfiguredException()
  }

  /**
   * Applies the same fallback chain as oauthBaseUrl to the first value of activeConfiguration.
   */
  suspend fun activeOauthBaseUrl(): String {
    return activeConfiguration.first().authenticationEndpoint
      ?.ifBlank { null }
      ?: resourceApiConfig.defaultOauthBaseUrl
      ?: throw NoOauthEndpointConfiguredException()
  }

}
