/*
 * Lets Dagger generate an Android injector for DelegationListPageFragment so the fragment can
 * receive its dependencies.
 */
package com.jalrinex.mcss2.ui.userprofile.delegation

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DelegationListPageModule {

    @ContributesAndroidInjector
    abstract fun contributedDelegationListPageFragment(): DelegationListPageFragment

}
