/*
 * Gathers what an About screen displays: the active app configuration, a flow of package and
 * device details paired with the stored device registration, a text summary of which configuration
 * settings are set, and whether this build allows update checks. It can also run a manual update
 * check. The check runs through a privately held action that is exposed only under its Action
 * type. The result is reduced to a two-value enum.
 */
package com.jalrinex.mcss2.ui.userprofile.about

import android.content.Context

import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.ApplicationPackageRepository
import com.jalrinex.mcss2.model.DeviceRegistration
import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.model.LocalSettingsDb
import com.jalrinex.mcss2.model.UpdateRepository
import com.jalrinex.mcss2.model.article.ApplicationPackageInfo
import com.jalrinex.mcss2.model.article.DeviceInfo
import com.jalrinex.mcss2.ui.common.Action
import com.jalrinex.mcss2.ui.common.OwnedAction

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AboutViewModel @Inject constructor(
  private val applicationRepository: ApplicationPackageRepository,
  localSettingsDb: LocalSettingsDb,
  flavorConfig: FlavorConfig,
  private val updateRepository: UpdateRepository,
  appConfigRepository: AppConfigRepository
) {
  val activeConfiguration = appConfigRepository.activeConfiguration

  /**
   * Package and device information are read again for the given context each time the registration
   * DAO emits. The registration itself may be null.
   */
  val deviceInfo: (Context) -> Flow<Triple<ApplicationPackageInfo, DeviceInfo, DeviceRegistration?>> =
    { context ->
      localSettingsDb.deviceRegistrationDao().get().map {
        Triple(
          applicationRepository.getApplicationPackageInformation(applicationContext = context),
          applicationRepository.getDeviceInformation(applicationContext = context),
          it
        )
      }
    }

  // Comma-separated labels of the settings present in the active configuration, or "-" if none
  val config = activeConfiguration.map {
    // Labels are added in a fixed order. For example, a configuration with only a resource
    // endpoint and OIDC enabled yields "API, OIDC".
    mutableListOf<String>().apply {
      if (!it.resourceEndpoint.isNullOrEmpty()) add("API")
      if (!it.authenticationEndpoint.isNullOrEmpty()) add("OAuth")
      if (!it.adminPassword.isNullOrEmpty()) add("Admin PW")
      if (!it.adminUsername.isNullOrEmpty()) add("Admin ID")
      if (it.locationId != null) add("Organisation")
      if (it.useDefaultDeviceName) add("Namn")
      if (it.useOidcAuthentication) add("OIDC")

      // This check runs after all settings are tested, so "-" appears only when no label was
      // added.
      if (isEmpty()) add("-")
    }.joinToString(", ")
  }

  val allowCheckForUpdates = flavorConfig.allowCheckForUpdates

  private val _checkUpdateAction = OwnedAction<AvailableUpdate>()
  val checkUpdateAction: Action<AvailableUpdate> = _checkUpdateAction

  fun checkUpdate() {
    _checkUpdateAction.start {
      // A null result maps to NoUpdateAvailable and any non-null result maps to UpdateAvailable.
      // The update object itself is not kept.
      if (updateRepository.checkForUpdates(ignorePostponed = true) == null) {
        AvailableUpdate.NoUpdateAvailable
      } else {
        AvailableUpdate.UpdateAvailable
      }
    }
  }

  enum class AvailableUpdate {
    UpdateAvailable,
    NoUpdateAvailable,
  }
}
