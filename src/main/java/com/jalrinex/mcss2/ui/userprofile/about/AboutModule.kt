/*
 * Lets Dagger Android build an injector for AboutFragment through the contributed method.
 */
package com.jalrinex.mcss2.ui.userprofile.about

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AboutModule {

  @ContributesAndroidInjector
  abstract fun contributedAboutFragment(): AboutFragment

}
