/*
 * A Dagger module whose ContributesAndroidInjector method makes dagger.android create an injector
 * for UpdateCodeInfoFragment.
 */
package com.jalrinex.mcss2.ui.login.forgotcode

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UpdateCodeInfoModule {

  @ContributesAndroidInjector
  abstract fun contributedUpdateCodeInfoFragment(): UpdateCodeInfoFragment
}
