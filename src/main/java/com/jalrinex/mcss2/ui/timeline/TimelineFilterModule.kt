/*
 * Registers TimelineFilterDialog with Dagger's Android injector, so a subcomponent injects its
 * members.
 */
package com.jalrinex.mcss2.ui.timeline

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TimelineFilterModule {

    @ContributesAndroidInjector
    abstract fun contributedTimelineFilterDialog(): TimelineFilterDialog
}
