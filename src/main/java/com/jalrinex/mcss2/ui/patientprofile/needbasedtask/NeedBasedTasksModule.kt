/*
 * Registers NeedBasedTasksFragment with Dagger's Android injection so the fragment can receive its
 * dependencies.
 */
package com.jalrinex.mcss2.ui.patientprofile.needbasedtask

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NeedBasedTasksModule {
    @ContributesAndroidInjector
    abstract fun contributeNeedBasedTasksFragment(): NeedBasedTasksFragment
}
