/*
 * Lets Dagger build an Android injector so AddInventoryFragment's dependencies get injected.
 */
package com.jalrinex.mcss2.ui.inventory.add

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AddInventoryModule {

  @ContributesAndroidInjector
  abstract fun contributedAddInventory(): AddInventoryFragment
}
