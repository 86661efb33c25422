/*
 * Dagger module that generates an Android injector for RegistrationLoginFragment.
 */
package com.jalrinex.mcss2.ui.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class RegistrationModule {

    @ContributesAndroidInjector
    abstract fun contributeRegistrationFragment(): RegistrationLoginFragment

}
