/*
 * Registers DelegationListFragment with Dagger Android so its @Inject fields get filled at attach.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DelegationListModule {
  @ContributesAndroidInjector
  abstract fun contributedDelegationListFragment(): DelegationListFragment
}
