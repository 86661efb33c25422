/*
 * Dagger module whose ContributesAndroidInjector generates an injector for
 * RegistrationEnrollFragment.
 */
package com.jalrinex.mcss2.ui.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegistrationLocationModule {

    @ContributesAndroidInjector
    abstract fun contributeRegistrationLocationFragment(): RegistrationEnrollFragment

}
