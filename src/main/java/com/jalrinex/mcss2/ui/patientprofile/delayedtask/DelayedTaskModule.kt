/*
 * Registers a Dagger Android injector so DelayedTasksFragment receives its @Inject fields when
 * attached.
 */
package com.jalrinex.mcss2.ui.patientprofile.delayedtask

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DelayedTaskModule {

    @ContributesAndroidInjector
    abstract fun contributeDelayedTasksFragment(): DelayedTasksFragment
}
