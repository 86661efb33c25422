/*
 * Checks FirebaseNotificationService against a logged-in app. A new token is uploaded and lands in
 * the newest server device's info. A message carrying a notification shows exactly one
 * notification on the service's channel. A message without one shows nothing.
 */
package com.jalrinex.mcss2.login

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.jalrinex.mcss2.AppRun
import com.jalrinex.mcss2.service.FirebaseNotificationService
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun aNewTokenReachesTheServerAndAMessageShowsANotificationOnTheAppsChannel() {
        run.loggedIn().start()
        val service = Robolectric.setupService(FirebaseNotificationService::class.java)
        // The newest device on the server is taken as this app's own; its JSON id is trimmed of
        // quotes to use as a map key.
        val device = run.server.state.devices.values.last()["id"].toString().trim('"')

        service.onNewToken("push-token-2")
        // Retried, since the token reaches the server after onNewToken returns.
        run.eventually {
            val info = run.server.state.devices[device]!!["info"] as JsonObject
            // A JSON string prints with its quotes, so the expected value includes them.
            assertEquals("\"push-token-2\"", info["remote_messaging_id"].toString())
        }

        service.onMessageReceived(RemoteMessage(RemoteMessage.Notification("Delegation", "A delegation expires soon")))
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // single fails the test unless exactly one notification was posted.
        val shown = notifications.single()
        assertEquals(FirebaseNotificationService.CHANNEL_ID, shown.channelId)
        assertEquals("Delegation", shadowOf(shown).contentTitle)
        assertEquals("A delegation expires soon", shadowOf(shown).contentText)
    }

    @Test
    fun aMessageWithoutNotificationShowsNothing() {
        run.loggedIn().start()
        // A message built with no notification must not post anything.
        Robolectric.setupService(FirebaseNotificationService::class.java).onMessageReceived(RemoteMessage(null))
        assertEquals(0, shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.size)
    }
}
