/*
 * Lets dagger-android create an injector for ControlCountInventoryFragment through its single
 * @ContributesAndroidInjector method.
 */
package com.jalrinex.mcss2.ui.inventory.controlcount

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ControlCountInventoryModule {
    @ContributesAndroidInjector
    abstract fun contributeControlCountInventoryFragment(): ControlCountInventoryFragment
}
