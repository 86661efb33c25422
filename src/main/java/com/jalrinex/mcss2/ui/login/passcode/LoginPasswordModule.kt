/*
 * Lets dagger.android create an injector for LoginPasswordFragment so that the fragment can
 * receive its dependencies.
 */
package com.jalrinex.mcss2.ui.login.passcode

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginPasswordModule {

    @ContributesAndroidInjector
    abstract fun contributeLoginPasswordFragment(): LoginPasswordFragment

}
