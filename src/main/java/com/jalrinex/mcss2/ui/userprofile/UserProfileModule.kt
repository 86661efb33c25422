/*
 * Registers UserProfileFragment with Dagger Android so the fragment can receive injected
 * dependencies.
 */
package com.jalrinex.mcss2.ui.userprofile

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserProfileModule {

  @ContributesAndroidInjector
  abstract fun contributeUserProfileFragment(): UserProfileFragment

}
