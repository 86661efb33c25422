/*
 * Receives push messages and token refreshes for the app. onCreate injects dependencies and
 * registers the notification channel. onMessageReceived later posts to that channel, so it relies
 * on onCreate having run. New tokens are handed to the auth repository in the background, and each
 * incoming notification payload is shown as a system notification.
 */
package com.jalrinex.mcss2.service

import android.app.NotificationChannel
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.AuthRepository
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FirebaseNotificationService
@Inject constructor(): FirebaseMessagingService() {

  companion object {
    const val CHANNEL_ID = "MCSS_CHANNEL_ID"
  }

  @Inject
  lateinit var authRepository: AuthRepository

  override fun onCreate() {
    // Injection has to come first, because onNewToken reads the lateinit authRepository.
    AndroidInjection.inject(this)
    val notificationManager = ContextCompat.getSystemService(
      this,
      NotificationManager::class.java
    )!!
    // The channel is registered on every service start; the system treats creating an existing ID
    // as an update, not a duplicate.
    val notificationChannel = NotificationChannel(CHANNEL_ID,
      getString(R.string.alert_firebaseNotification_title),
      NotificationManager.IMPORTANCE_HIGH)
      .apply {
        this.description =
          getString(R.string.alert_firebaseNotification_message)
      }
    notificationManager.createNotificationChannel(notificationChannel)
    super.onCreate()
  }

  override fun onNewToken(token: String) {
    // The call runs in a coroutine, so onNewToken returns without waiting for the repository
    // update.
    GlobalScope.launch {
      authRepository.updateNotificationToken(token)
    }
    super.onNewToken(token)
  }

  override fun onMessageReceived(message: RemoteMessage) {
    val notificationManager = ContextCompat.getSystemService(
      this,
      NotificationManager::class.java
    ) as NotificationManager
    // Data-only messages have no notification payload, so they post nothing.
    message.notification?.let { notification ->
      val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
        .setContentTitle(notification.title)
        .setContentText(notification.body)
        .setSmallIcon(R.drawable.ic_jalrinex_logo_white_24)
        .build()
      // A random ID means a new notification normally adds a second entry instead of replacing the
      // previous one.
      notificationManager.notify(Random.nextInt(), notificationBuilder)
    }
    super.onMessageReceived(message)
  }

}
