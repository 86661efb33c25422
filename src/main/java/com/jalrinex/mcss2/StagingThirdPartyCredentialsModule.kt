/*
 * Supplies a Dagger binding for ThirdPartyCredentials that points Sentry at a staging DSN and
 * leaves the Applivery token null.
 */
package com.jalrinex.mcss2

import dagger.Module
import dagger.Provides

@Module
class StagingThirdPartyCredentialsModule {
  @Provides
  fun provideThirdPartyCredentials(): ThirdPartyCredentials = ThirdPartyCredentials(
    sentryDsn = "https://SENTRY_STAGING_KEY_PLACEHOLDER@sentry-staging.example/2",
    appliveryToken = null)
}
