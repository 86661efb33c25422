/*
 * Supplies the device's Firebase Cloud Messaging registration token through the
 * NotificationRepository interface.
 */
package com.jalrinex.mcss2.model

import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await

@Singleton
class FirebaseNotificationRepository @Inject constructor() : NotificationRepository {

    override suspend fun token(): String {
        // await suspends until the Firebase task finishes and rethrows its exception if the task
        // fails.
        return FirebaseMessaging.getInstance().token.await()
    }
}
