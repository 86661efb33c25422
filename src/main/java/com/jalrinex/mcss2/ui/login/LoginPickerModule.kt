/*
 * Declares a Dagger Android injector for LoginPickerFragment, which lets DaggerFragment fill its
 * @Inject fields.
 */
package com.jalrinex.mcss2.ui.login

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginPickerModule {

    @ContributesAndroidInjector
    abstract fun contributeLoginPickerFragment(): LoginPickerFragment

}
