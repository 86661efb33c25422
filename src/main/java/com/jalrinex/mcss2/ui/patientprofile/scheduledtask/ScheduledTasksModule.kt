/*
 * Registers an Android injector for ScheduledTasksFragment so that Dagger can supply the
 * fragment's dependencies.
 */
package com.jalrinex.mcss2.ui.patientprofile.scheduledtask

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ScheduledTasksModule {
  @ContributesAndroidInjector
  abstract fun contributeScheduledTasksFragment(): ScheduledTasksFragment
}
