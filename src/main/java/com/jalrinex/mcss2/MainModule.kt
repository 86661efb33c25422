/*
 * Dagger module that generates an Android injector so MainActivity receives injected dependencies.
 */
package com.jalrinex.mcss2

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {
  @ContributesAndroidInjector
  abstract fun contributeMainActivity(): MainActivity
}
