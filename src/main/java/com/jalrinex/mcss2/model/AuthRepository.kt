/*
 * Tracks the signed-in user and the device registration, and ends the session when the login stops
 * matching the registration or the idle deadline has passed. `currentLogin` combines the stored
 * login with the current registration. `userIsActive` moves an in-memory idle deadline forward and
 * sets an alarm for it. `deviceSetting` fetches settings again whenever the registration changes
 * or `triggerRefresh` is called, and it clears the registration when the backend returns no
 * settings. Both login methods set the deadline before publishing a login, and device registration
 * is a two-step flow: `startDeviceRegistration` first, then `registerDevice`.
 */
package com.jalrinex.mcss2.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log

import com.jalrinex.mcss2.model.account.LoginResponse
import com.jalrinex.mcss2.model.account.LoginTarget
import com.jalrinex.mcss2.model.settings.DeviceSetting
import com.jalrinex.mcss2.model.settings.SettingRepository
import com.jalrinex.mcss2.utils.shareCacheSingleton
import com.jalrinex.mcss2.utils.toStringSafe
import com.auth0.android.jwt.JWT

import java.util.UUID

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.atomicfu.atomic
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class AuthRepository @Inject constructor(
  private val authBackend: AuthBackend,
  private val localSettingsDb: LocalSettingsDb,
  private val settingRepository: SettingRepository,
  private val notificationRepository: NotificationRepository,
  context: Context,
  private val alarmManager: AlarmManager,
  private val connectivityRepository: ConnectivityRepository,
  private val deviceRegistrationRepository: DeviceRegistrationRepository,
  private val appConfigRepository: AppConfigRepository,
  private val currentLoginRepository: CurrentLoginRepository,
) {

  /**
   * Idle deadline on the `SystemClock.elapsedRealtime` clock, in milliseconds. Zero means no
   * deadline, and zero is always earlier than the current time, so any login seen while it is zero
   * counts as expired.
   */
  private val idleTimeoutAt = atomic(0L)
  /**
   * The same request code and Intent are used every time, so each `alarmManager.set` with this
   * PendingIntent replaces the alarm scheduled before it.
   */
  private val idleTimeoutIntent = PendingIntent.getBroadcast(
    context,
    0,
    Intent(context, AuthIdleTimeoutBroadcastReceiver::class.java),
    PendingIntent.FLAG_IMMUTABLE,
    )

  /**
   * Runs only when either input flow emits. A login that expires while both flows are quiet is not
   * caught here.
   */
  val currentLogin: Flow<Login?> = currentLoginRepository.currentLoginFlow.combineTransform(
    deviceRegistrationRepository.currentDeviceRegistration,
  ) { login, reg ->
    if (login != null && reg != login.registration) {
      // A login made under a different registration is dropped, and nothing is emitted for this
      // pair of values.
      logOut()
      return@combineTransform
    }

    if (login != null) {
      // Example: with a deadline of 10_000 and a current time of 10_500, the login has expired and
      // is logged out instead of emitted.
      val expired = idleTimeoutAt.value < SystemClock.elapsedRealtime()
      if (expired) {
        logOut()
        return@combineTransform
      }
      emit(login)
    } else {
      // Resets the deadline on logout, so the next login must call `userIsActive` first or it is
      // treated as expired.
      idleTimeoutAt.lazySet(0)
      emit(null)
    }
  }

  val loggedIn: Flow<Boolean> = currentLogin.map { it != null }

  /**
   * Gives the login if there is one. Otherwise it gives the registration, but only while that
   * registration is still in progress; in every other case it gives null.
   */
  val currentStrongestAuthMethod: Flow<AuthMethod?> = combine(
    currentLogin,
    deviceRegistrationRepository.currentDeviceRegistration,
  ) { login, deviceRegistration ->
    login ?: deviceRegistration.takeIf { it?.registrationInProgress == true }
  }

  private val deviceSettingRefreshTrigger = RefreshTrigger()

  /**
   * Each emission is a Deferred, so collectors get a value at once and only wait when they await
   * it.
   */
  val deviceSetting: Flow<Deferred<DeviceSetting>> = combine(
    deviceRegistrationRepository.currentDeviceRegistration,
    deviceSettingRefreshTrigger.asFlow,
  ) { reg, _ ->
    reg
    // we ignore this 2nd parameter, which is not real data,
    // it's just to trigger a re-evaluation of the flatMapLatest below
  }.flatMapLatest { reg ->
    connectivityRepository.requestInternetConnection()
    // A new registration or a refresh cancels the previous inner flow, because of `flatMapLatest`.
    settingRepository.getDeviceSetting(reg?.registration)
  }.transformLatest {
    // Under `supervisorScope`, a failed fetch reaches whoever awaits the Deferred and does not
    // cancel this transform. The scope stays open until the async finishes or a new upstream value
    // cancels it.
    supervisorScope {
      emit(
        async {
          val settings = it.await()
          if (settings != null) {
            return@async settings
          } else {
            Log.w(TAG, "Device registration is deleted, invalidating")
            // A null settings result means the backend no longer knows this registration, so the
            // stored registration is removed.
            clearDeviceRegistration()

            // since the deviceRegistration will have changed now
            // the transform will restart with a new value for settingRepository.getDeviceSetting
            // so we just block the 'async' 'forever'
            return@async suspendCancellableCoroutine { }
          }
        },
      )
    }
  }.shareCacheSingleton()

  private suspend fun clearDeviceRegistration() = withContext(Dispatchers.IO) {
    localSettingsDb.deviceRegistrationDao().clear()
  }

  /**
   * May suspend on a settings fetch. Example: a 15-minute timeout with the clock at 1_000_000 ms
   * gives a deadline of 1_900_000.
   */
  suspend fun userIsActive() {
    val settings = getDeviceSettingSnapshot()

    val timeout =
      SystemClock.elapsedRealtime() +
        settings.getIdleSessionTimeoutDuration().toMillis()
    idleTimeoutAt.lazySet(timeout)
    // `ELAPSED_REALTIME` uses the same clock as the deadline and does not wake the device.
    alarmManager.set(AlarmManager.ELAPSED_REALTIME, timeout, idleTimeoutIntent)
  }

  fun triggerRefresh() {
    deviceSettingRefreshTrigger.triggerRefresh()
  }

  /**
   * Retries only once. After a failure it asks for a refresh and waits for a Deferred that is a
   * different instance from the failed one. A second failure is thrown to the caller.
   */
  private suspend fun getDeviceSettingSnapshot() =
    deviceSetting.first().let { firstAttempt ->
      try {
        firstAttempt.await()
      }
      // if the backend fails once, try again.
      catch (e: Exception) {
        Log.w(TAG, "First attempt to load device settings failed, retrying...", e)
        triggerRefresh()
        deviceSetting.filter { it != firstAttempt }.first().await()
      }
    }

  /**
   * Get current login information.
   *
   * @return login information
   * @throws LoginRequiredException
   */
  suspend fun requireCurrentLogin() = currentLogin.first() ?: throw LoginRequiredException()

  /**
   * Throws when no registration is stored, including one still in progress.
   */
  suspend fun requireDeviceRegistration() =
    deviceRegistrationRepository.currentDeviceRegistration.first()
      ?: throw DeviceRegistrationRequiredException()

  /**
   * Local authentication.
   *
   * @param id (can be null if the username is used)
   * @param username (can be null if the id is used)
   * @param password
   */
  suspend fun logIn(
    id: UUID?,
    username: String?,
    password: String,
  ): LoginResponse {
    val registration = requireDeviceRegistration()
    val loginCredentials = LocalLoginCredentials(id, username, password)
    val response = authBackend.authenticateLocalUser(registration, loginCredentials)
    if (response is LoginResponse.Successful) {
      // Must run before `sendLogin`. Otherwise `currentLogin` would see a zero deadline and log
      // the user out straight away.
      userIsActive()
      currentLoginRepository.sendLogin(response.login)
    }

    // Failed responses go back unchanged, without fetching settings.
    if (response !is LoginResponse.Successful) return response
    val settings = getDeviceSettingSnapshot()
    return if (settings.isPatientListStartDestination) {
      response.copy(
        target = LoginTarget.PatientList,
      )
    } else {
      response
    }
  }

  /**
   * OpenID Connect Authentication.
   *
   * @param idToken JWT for identifying user.
   * @param accessToken JWT for validation on web services
   * @param userId unique identifier of the user
   */
  suspend fun logInOidc(
    idToken: JWT,
    accessToken: JWT,
    userId: String,
  ): LoginResponse {
    // Sets the deadline before the login is published, for the same reason as in `logIn`. If no
    // registration exists, the deadline and alarm are still set before the exception is thrown.
    userIsActive()
    val registration = requireDeviceRegistration()
    val login = Login.Oidc(
      registration,
      userId,
      idToken,
      accessToken,
    )
    currentLoginRepository.sendLogin(login)
    val settings = getDeviceSettingSnapshot()
    return LoginResponse.Successful(
      login = login,
      target = if (settings.isPatientListStartDestination) {
        LoginTarget.PatientList
      } else {
        LoginTarget.Timeline
      },
    )
  }

  fun logOut() {
    currentLoginRepository.logout()
  }

  /**
   * Returns false when no provisioning token is issued, and nothing is stored in that case. On
   * success, a new in-progress registration with a random device id is stored.
   */
  suspend fun startDeviceRegistration(userId: String, password: String, tenantConfigId: String): Boolean {
    val tenantConfig = appConfigRepository.tenantConfig(tenantConfigId)
    val baseUrl = appConfigRepository.oauthBaseUrl(tenantConfig)
    val accessToken = authBackend.createProvisioningAccessToken(
      RegistrationGrant.Password(userId, password),
      RegistrationScope.CREATE_REGISTRETION,
      baseUrl,
    ) ?: return false
    val reg = DeviceRegistration(
      accessToken = accessToken,
      deviceId = UUID.randomUUID(),
      description = null,
      registrationId = null,
      tenantConfigId = tenantConfigId,
      registrationInProgress = true,
      shouldUseLegacyDefaultResourceBaseUrl = false,
    )
    withContext(Dispatchers.IO) {
      // Clearing before adding leaves only this registration stored.
      localSettingsDb.deviceRegistrationDao().clear()
      localSettingsDb.deviceRegistrationDao().add(reg)
    }

    return true
  }

  /**
   * A random UUID, formatted by `toStringSafe`.
   */
  fun generateDeviceNameNonce() =
    UUID.randomUUID().toStringSafe()

  @Suppress("ReturnCount")
  suspend fun registerDevice(locationId: UUID, deviceDescription: String): Boolean {
    // Returns false at any step that yields null, and the stored registration then stays
    // unchanged.
    val registration = deviceRegistrationRepository.deviceRegistration.first() ?: return false
    val baseUrl = appConfigRepository.activeOauthBaseUrl()
    val request = DeviceRegistrationRequestModel(
      deviceId = registration.deviceId,
      deviceName = "Android device",
      description = deviceDescription,
      remoteMessagingId = notificationRepository.token(),
      locationId = locationId,
    )
    val deviceRegistrationResult = authBackend.registerDevice(
      registration,
      request,
    ) ?: return false
    val registrationAccessToken = authBackend.createAccessToken(
      grant = RegistrationGrant.ClientCredentials,
      clientId = deviceRegistrationResult.clientIdentifier,
      clientSecret = deviceRegistrationResult.clientSecret,
      scope = RegistrationScope.FINISH_REGISTRATION,
      url = baseUrl,
    ) ?: return false
    // Keeps the device id, tenant and legacy flag. It swaps in the client-credentials token and
    // the server id, and marks the registration finished.
    val updated =
      DeviceRegistration(
        accessToken = registrationAccessToken,
        deviceId = registration.deviceId,
        description = request.description,
        registrationId = deviceRegistrationResult.id,
        tenantConfigId = registration.tenantConfigId,
        registrationInProgress = false,
        shouldUseLegacyDefaultResourceBaseUrl = registration.shouldUseLegacyDefaultResourceBaseUrl,
      )
    withContext(Dispatchers.IO) {
      localSettingsDb.deviceRegistrationDao().replace(updated)
    }
    return true
  }

  @Suppress("ReturnCount")
  suspend fun updateNotificationToken(token: String) {
    val registration = deviceRegistrationRepository.currentDeviceRegistration.first()
    // Only finished registrations have a `registrationId`, so in-progress or missing registrations
    // are skipped.
    if (registration?.registrationId == null) {
      return
    }

    val request = DeviceRegistrationUpdateRequestModel(
      remoteMessagingId = token,
      canUseLegacyResourceUrl = registration.shouldUseLegacyDefaultResourceBaseUrl,
    )

    authBackend.updateDeviceRegistration(
      registration,
      request,
    )
  }

  @Suppress("ReturnCount")
  suspend fun updateDeviceRegistration() {
    val registration = deviceRegistrationRepository.currentDeviceRegistration.first()
    if (registration?.registrationId == null) {
      return
    }

    // Sends the same update as `updateNotificationToken`, but without a messaging token.
    val request = DeviceRegistrationUpdateRequestModel(
      canUseLegacyResourceUrl = registration.shouldUseLegacyDefaultResourceBaseUrl,
    )

    authBackend.updateDeviceRegistration(
      registration,
      request,
    )
  }

  companion object {
    private const val TAG = "AuthRepository"
  }
}
