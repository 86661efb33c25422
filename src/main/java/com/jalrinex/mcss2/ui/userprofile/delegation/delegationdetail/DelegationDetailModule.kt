/*
 * A Dagger module that has dagger.android generate an injector for DelegationDetailFragment.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation.delegationdetail

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DelegationDetailModule {

  @ContributesAndroidInjector
  abstract fun contributedDelegationDetailFragment(): DelegationDetailFragment

}
