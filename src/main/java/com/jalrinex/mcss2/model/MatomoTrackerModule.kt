/*
 * This Dagger module builds a singleton Matomo Tracker from MatomoConfig. It returns null when
 * either the API URL or the site id is null, so a partial config yields no tracker.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import com.jalrinex.mcss2.utils.CustomDimensionType
import dagger.Module
import dagger.Provides
import org.matomo.sdk.Matomo
import org.matomo.sdk.Tracker
import org.matomo.sdk.TrackerBuilder
import org.matomo.sdk.extra.DimensionQueue
import javax.inject.Singleton

@Suppress("unused")
@Module
class MatomoTrackerModule {
  @Provides
  @Singleton
  fun provideMatomoTracker(context: Context, matomoConfig: MatomoConfig): Tracker? {
    return matomoConfig.apiUrl?.let { apiUrl ->
      matomoConfig.siteId?.let { siteId ->
        TrackerBuilder.createDefault(apiUrl, siteId).build(Matomo.getInstance(context)).apply {
          // Each line wraps the tracker in a new DimensionQueue to attach one custom dimension
          // value.
          DimensionQueue(this).add(CustomDimensionType.APPLICATION_ID.value, "com.jalrinex.mcss.play")
          DimensionQueue(this).add(CustomDimensionType.VERSION_NAME.value, "2.73.0")
        }
      }
    }
  }
}
