/*
 * Lets Dagger generate a subcomponent that injects WelcomeFragment's fields.
 */
package com.jalrinex.mcss2.ui.registration

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WelcomeModule {
  @ContributesAndroidInjector abstract fun contributedWelcomeFragment(): WelcomeFragment
}
