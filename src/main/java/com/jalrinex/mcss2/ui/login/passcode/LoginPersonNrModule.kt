/*
 * Lets Dagger Android generate an injector for LoginPersonNrFragment, so the fragment can receive
 * its dependencies.
 */
package com.jalrinex.mcss2.ui.login.passcode

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LoginPersonNrModule {

  @ContributesAndroidInjector
  abstract fun contributeLoginPersonNrFragment(): LoginPersonNrFragment

}
