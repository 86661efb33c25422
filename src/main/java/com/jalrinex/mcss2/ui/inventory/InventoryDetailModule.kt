/*
 * Registers an injector so Dagger can inject InventoryDetailFragment instances.
 */
package com.jalrinex.mcss2.ui.inventory

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InventoryDetailModule {
  
  @ContributesAndroidInjector
  abstract fun contributeTaskInventoryDetailFragment() : InventoryDetailFragment
}
