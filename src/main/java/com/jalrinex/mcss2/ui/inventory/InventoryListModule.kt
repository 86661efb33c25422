/*
 * Declares a Dagger Android injector for InventoryListFragment so the fragment can receive its
 * dependencies.
 */
package com.jalrinex.mcss2.ui.inventory

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InventoryListModule {
    @ContributesAndroidInjector
    abstract fun contributeInventoryListFragment(): InventoryListFragment
}
