/*
 * Dagger binding so that any request for NotificationRepository is given a
 * FirebaseNotificationRepository.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
abstract class FirebaseNotificationModule {

    @Binds
    abstract fun provideNotificationRepository(
        notificationRepository: FirebaseNotificationRepository
    ): NotificationRepository
}
