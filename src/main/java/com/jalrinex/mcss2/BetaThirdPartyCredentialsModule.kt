/*
 * Provides a single ThirdPartyCredentials built from a constant Sentry DSN, with the Applivery
 * token left null.
 */
package com.jalrinex.mcss2

import dagger.Module
import dagger.Provides

@Module
class BetaThirdPartyCredentialsModule {
  @Provides
  fun provideThirdPartyCredentials(): ThirdPartyCredentials = ThirdPartyCredentials(
    sentryDsn = "https://SENTRY_BETA_KEY_PLACEHOLDER@sentry.example/2",
    appliveryToken = null)
}
