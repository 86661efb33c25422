/*
 * Registers PatientTimeslotFragment with Dagger's Android injector so it can receive member
 * injection.
 */
package com.jalrinex.mcss2.ui.patienttimeslot

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PatientTimelineModule {
    @ContributesAndroidInjector
    abstract fun contributeTaskDetailFragment(): PatientTimeslotFragment
}
