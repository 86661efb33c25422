/*
 * Registers ObservationsFragment with Dagger Android so it can receive member injection.
 */
package com.jalrinex.mcss2.ui.observation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ObservationsModule {

  @ContributesAndroidInjector
  abstract fun contributedObservationsFragment(): ObservationsFragment
}
