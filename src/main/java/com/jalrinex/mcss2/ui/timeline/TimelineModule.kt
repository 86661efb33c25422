/*
 * Lets Dagger's Android injector build a subcomponent that injects members into TimelineFragment.
 */
package com.jalrinex.mcss2.ui.timeline

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TimelineModule {

    @ContributesAndroidInjector
    abstract fun contributeTimelineFragment(): TimelineFragment
}
