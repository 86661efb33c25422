/*
 * Declares a Dagger subcomponent that can inject ObservationRegisterFragment through Dagger's
 * Android injection.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ObservationRegisterModule {

    @ContributesAndroidInjector
    abstract fun contributedObservationRegister(): ObservationRegisterFragment

}
