/*
 * Dagger module that supplies ResourceInventoryRepository wherever an InventoryRepository is
 * injected.
 */
package com.jalrinex.mcss2.model.inventory

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceInventoryModule {
  @Binds
  abstract fun provideInventoryRepository(
    resourceInventoryRepository: ResourceInventoryRepository
  ): InventoryRepository
}
