package com.jalrinex.mcss2.ui.patientlist

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger generates an injector so PatientListFragment can receive its dependencies.
 */
@Module
abstract class PatientListModule {

    /**
     * Contribute the [PatientListFragment] in the app graph with android injector.
     *
     * @return [PatientListFragment].
     */
    @ContributesAndroidInjector
    abstract fun contributePatientListFragment(): PatientListFragment
}
