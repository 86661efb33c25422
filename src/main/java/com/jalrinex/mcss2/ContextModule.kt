/*
 * Everything here comes from the McssApplication instance that Dagger passes in. provideContext
 * exposes it as Context, and the other three providers take that Context, so none of them depend
 * on an activity.
 */
package com.jalrinex.mcss2

import android.app.AlarmManager
import android.content.Context
import android.content.RestrictionsManager
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides

/**
 * Provides the application as a [Context] and the system services and preferences read from it.
 */
@Module
class ContextModule {
  @Provides
  fun provideContext(app: McssApplication): Context = app

  @Provides
  fun provideRestrictionsManager(context: Context): RestrictionsManager =
      context.getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager

  @Provides
  fun provideAlarmManager(context: Context): AlarmManager =
      context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

  /**
   * The file name and mode match Android's default shared preferences, so both read and write the
   * same values.
   */
  @Provides
  fun provideSharedPrefs(context: Context): SharedPreferences =
      context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
}
