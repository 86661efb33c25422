/*
 * Gives dagger-android an injector for WithdrawInventoryFragment through its single
 * @ContributesAndroidInjector method.
 */
package com.jalrinex.mcss2.ui.inventory.withdraw

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class WithdrawInventoryModule {
    @ContributesAndroidInjector
    abstract fun contributeWithdrawInventoryFragment(): WithdrawInventoryFragment
}
