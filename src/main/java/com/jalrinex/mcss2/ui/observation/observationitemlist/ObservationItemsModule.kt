package com.jalrinex.mcss2.ui.observation.observationitemlist

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The [Module] dependency injection implementation for [ObservationItemsFragment]
 */
@Module
abstract class ObservationItemsModule {

    /**
     * The contribution [ObservationItemsFragment] for little to no effort
     * dagger dependency injection.
     */
    @ContributesAndroidInjector
    abstract fun contributedObservationItemsFragment(): ObservationItemsFragment
}
