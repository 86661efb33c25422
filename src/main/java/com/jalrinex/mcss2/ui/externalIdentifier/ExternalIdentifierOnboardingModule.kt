/*
 * Lets Dagger inject ExternalIdentifierOnboardingDialog through a generated Android subcomponent.
 */
package com.jalrinex.mcss2.ui.externalIdentifier

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ExternalIdentifierOnboardingModule {

  @ContributesAndroidInjector
  abstract fun contributedExternalIdentifierOnboardingModule(): ExternalIdentifierOnboardingDialog
}
