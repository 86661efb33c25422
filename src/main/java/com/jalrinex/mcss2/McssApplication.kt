/*
 * Sets up process-wide services for the app: dependency injection, StrictMode logging, optional
 * bug reporting, Applivery, Sentry crash reporting and the app-config update receiver. onCreate
 * runs these in a fixed order, and the injected fields can only be read after the
 * DaggerApplication step. The class also observes the process lifecycle, so that onResume and
 * onPause register and unregister the config receiver as the app enters and leaves the foreground.
 * A coroutine tied to that same lifecycle keeps the Sentry user matched to the current device
 * registration.
 */
package com.jalrinex.mcss2

import android.os.Build
import android.os.StrictMode
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.jalrinex.mcss2.model.AppConfigRepository
import com.jalrinex.mcss2.model.AuthRepository
import com.jalrinex.mcss2.model.DeviceRegistrationRepository
import com.jalrinex.mcss2.model.FlavorAppliveryManager
import com.jalrinex.mcss2.model.FlavorConfig
import com.jalrinex.mcss2.model.InstabugConfigurator
import com.jalrinex.mcss2.ui.common.PrivacyButton
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.protocol.User
import javax.inject.Inject
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.matomo.sdk.Tracker

class McssApplication : DaggerApplication(), DefaultLifecycleObserver {

  companion object {
    private const val SENTRY_TAG = "SentryLog"

    /**
     * Logs the event's tags as a JSON map with nullable keys and values, then returns the event
     * unchanged, so the event is never dropped or altered.
     */
    @Suppress("unused")
    private fun beforeSend(event: SentryEvent, hint: Hint): SentryEvent {
      try {
        Log.d(
            SENTRY_TAG,
            Json.encodeToString(
                MapSerializer(String.serializer().nullable, String.serializer().nullable).nullable,
                event.tags
            )
        )
      } catch (ex: Error) {
        Log.d(SENTRY_TAG, "Failed to convert Sentry payload to JSON")
      }
      return event
    }
  }

  /**
   * Set by the component's inject call inside super.onCreate(); reading any of these lateinit
   * fields before then throws UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var authRepository: AuthRepository

  @Inject
  lateinit var appConfigRepository: AppConfigRepository

  @Inject
  lateinit var flavorConfig: FlavorConfig

  @Inject
  lateinit var deviceRegistrationRepository: DeviceRegistrationRepository

  @Inject
  lateinit var thirdPartyCredentials: ThirdPartyCredentials

  /**
   * Injected through its setter, so it stays null until injection has run.
   */
  @set:Inject
  var tracker: Tracker? = null

  override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
    return DaggerMcssApplicationComponent
        .factory()
        .create(this)
  }

  /**
   * Thread violations are detected except disk reads, VM checks cover leaked activities and
   * closables, and every violation is only logged, never a crash.
   */
  fun enableStrictMode() {
    StrictMode.setThreadPolicy(
        StrictMode.ThreadPolicy.Builder()
            .detectAll()
            .permitDiskReads()
            .penaltyLog()
            .build()
    )
    StrictMode.setVmPolicy(
        StrictMode.VmPolicy.Builder()
            .detectActivityLeaks()
            .detectLeakedClosableObjects()
            .penaltyLog()
            .build()
    )
  }

  override fun onCreate() {
    enableStrictMode()
    // Injection happens here, so StrictMode is already active while the graph is built, and every
    // use of an injected field has to come after this call.
    super<DaggerApplication>.onCreate()
    ProcessLifecycleOwner
        .get()
        .lifecycle
        .addObserver(this)

    if (flavorConfig.allowBugReporting) {
      InstabugConfigurator.configure(this)
    }

    // Applivery is configured only when a token is present; a null token skips it.
    thirdPartyCredentials.appliveryToken?.let { token ->
        initApplivery(token)
    }

    initSentry()
  }

  private fun initApplivery(token: String) {
    FlavorAppliveryManager.configure(this, token)
  }

  private fun initSentry() {
    SentryAndroid.init(this) { sentryOptions ->
      sentryOptions.dsn = thirdPartyCredentials.sentryDsn
      sentryOptions.environment = "com.jalrinex.mcss.play"
      sentryOptions.release = "2.73.0"
      // The tags are formatted strings; for example, a brand "X" with product "Y" gives
      // android.product = "X Y".
      sentryOptions.setTag("android.version.sdk", "${android.os.Build.VERSION.SDK_INT}")
      sentryOptions.setTag("android.brand", "${android.os.Build.BRAND}")
      sentryOptions.setTag("android.product", "${android.os.Build.BRAND} ${android.os.Build.PRODUCT}")

      // Only click breadcrumbs whose view class is PrivacyButton have their title and view id
      // replaced with "hidden"; every breadcrumb, masked or not, is returned and so kept.
      sentryOptions.setBeforeBreadcrumb { breadcrumb, _ ->
        if (breadcrumb.category == "ui.click" &&
            breadcrumb.getData("view.class") as? String == PrivacyButton::class.qualifiedName) {
          breadcrumb.setData("title", "hidden")
          breadcrumb.setData("view.id", "hidden")
        }
        breadcrumb
      }

      // Keep the Sentry user ID in sync with the current device registration ID
      ProcessLifecycleOwner.get().lifecycleScope.launchWhenStarted {
        // Each emitted registration replaces the whole Sentry user; a null registration gives a
        // null id, and the username and email are always cleared.
        deviceRegistrationRepository.currentDeviceRegistration.collect { deviceRegistration ->
          Sentry.setUser(User().apply {
            id = deviceRegistration?.registrationId
            ipAddress = "{{auto}}"
            username = null
            email = null
          })
        }
      }
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    appConfigRepository.refresh()
    // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; older versions use the
    // two-argument form, which takes no such flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      this.registerReceiver(
          appConfigRepository.updateReceiver,
          appConfigRepository.updateFilter,
          RECEIVER_NOT_EXPORTED
      )
    } else
      registerReceiver(
          appConfigRepository.updateReceiver,
          appConfigRepository.updateFilter
      )
  }

  override fun onPause(owner: LifecycleOwner) {
    // Undoes the registration made in onResume; the process lifecycle always pauses only after a
    // resume, so the receiver is registered at this point.
    this.unregisterReceiver(appConfigRepository.updateReceiver)
  }

  override fun onLowMemory() {
    super.onLowMemory()
  }
}
