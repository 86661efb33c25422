/*
 * Ignores the incoming value and, on each emission, reads the current device registration and all
 * configurations, then emits the configuration whose id equals the registration's tenantConfigId,
 * or the root configuration when there is no registration or that id is null or empty.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class ActiveConfigFlowCollector<T>(
  private val collector: FlowCollector<AppConfig>,
  private val repository: AppConfigRepository
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    val registration = repository.deviceRegistrationRepository.currentDeviceRegistration.first()
    val appConfigs = repository.readAppConfigs()
    val config = if (registration?.tenantConfigId.isNullOrEmpty()) {
      // This means there is no specific tenant this device is registered to, so use default
      appConfigs.firstOrNull { it.id == AppConfig.ROOT_TENANT_CONFIG_ID }
        ?: throw AppConfigNotFoundException()
    } else {
      // Lookups take the first match, so if a tenant shares the root id, the root entry is found,
      // because readAppConfigs lists the root first.
      appConfigs.firstOrNull { it.id == registration?.tenantConfigId }
        ?: throw AppConfigNotFoundException()
    }
    collector.emit(config)
  }
}
