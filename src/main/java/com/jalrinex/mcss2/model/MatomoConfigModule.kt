/*
 * This Dagger module supplies a fixed MatomoConfig with both the endpoint and the site id set.
 */
package com.jalrinex.mcss2.model

import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
class MatomoConfigModule {
  @Provides
  fun provideMatomoConfig() = MatomoConfig(
      apiUrl = "https://tracking.example/matomo.php",
      siteId = 0
  )
}
