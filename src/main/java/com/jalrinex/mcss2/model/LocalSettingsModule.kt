package com.jalrinex.mcss2.model

import androidx.room.Room
import com.jalrinex.mcss2.McssApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Provides the Room database that keeps the device registration and the user's locations.
 */
@Module
class LocalSettingsModule {
  @Provides
  @Singleton
  fun provideLocalSettingsDb(app: McssApplication): LocalSettingsDb =
      Room.databaseBuilder(app, LocalSettingsDb::class.java, "local_settings_db").build()
}
