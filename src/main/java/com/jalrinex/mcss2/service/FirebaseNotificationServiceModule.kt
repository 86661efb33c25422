/*
 * Dagger module generating the injector that AndroidInjection uses for
 * FirebaseNotificationService.
 */
package com.jalrinex.mcss2.service

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FirebaseNotificationServiceModule {
  @ContributesAndroidInjector
  abstract fun contributeNotificationService(): FirebaseNotificationService
}
