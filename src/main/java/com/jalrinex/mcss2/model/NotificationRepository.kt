package com.jalrinex.mcss2.model

/**
 * Encapsulates operations related to push notifications.
 */
interface NotificationRepository {

  /**
   * Returns a token necessary for sending push notifications.
   */
  suspend fun token(): String
}
