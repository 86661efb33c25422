/*
 * Lets Dagger generate an Android injector for LocationPickerFragment in any component that
 * includes this module.
 */
package com.jalrinex.mcss2.ui.location

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class LocationPickerModule {
  @ContributesAndroidInjector
  abstract fun contributeLocationPickerFragment(): LocationPickerFragment
}
