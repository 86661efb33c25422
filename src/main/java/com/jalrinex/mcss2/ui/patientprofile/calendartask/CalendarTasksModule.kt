/*
 * Declares a dagger-android injector for CalendarTasksFragment so the fragment can receive its
 * dependencies.
 */
package com.jalrinex.mcss2.ui.patientprofile.calendartask

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class CalendarTasksModule {

  @ContributesAndroidInjector
  abstract fun contributeCalendarTasksFragment(): CalendarTasksFragment

}
