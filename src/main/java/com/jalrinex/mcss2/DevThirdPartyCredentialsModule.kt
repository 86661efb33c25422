/*
 * Each injection gets a new, unscoped ThirdPartyCredentials holding a constant Sentry DSN and no
 * Applivery token.
 */
package com.jalrinex.mcss2

import dagger.Module
import dagger.Provides

@Module
class DevThirdPartyCredentialsModule {
  @Provides
  fun provideThirdPartyCredentials(): ThirdPartyCredentials = ThirdPartyCredentials(
    sentryDsn = "https://SENTRY_DEV_KEY_PLACEHOLDER@sentry.example/2",
    appliveryToken = null)
}
