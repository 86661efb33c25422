/*
 * Registers SignDelegationDialogFragment with dagger.android so that an injector supplies the
 * fragment's dependencies.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.signdelegation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SignDelegationModule {
  @ContributesAndroidInjector
  abstract fun contributedSignDelegationFragment(): SignDelegationDialogFragment
}
