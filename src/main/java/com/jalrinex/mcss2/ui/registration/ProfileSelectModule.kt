/*
 * Registers ProfileSelectFragment with Dagger's Android injection, which generates a subcomponent
 * that injects the fragment.
 */
package com.jalrinex.mcss2.ui.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dependency injection module.
 */
@Module
abstract class ProfileSelectModule {
  @ContributesAndroidInjector
  abstract fun contributedProfileSelectFragment(): ProfileSelectFragment
}
