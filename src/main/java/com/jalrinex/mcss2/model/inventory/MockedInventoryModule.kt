/*
 * Dagger module binding InventoryRepository to MockedInventoryRepository, so injecting the
 * interface yields the mocked implementation.
 */
package com.jalrinex.mcss2.model.inventory

import dagger.Binds
import dagger.Module

@Module
internal abstract class MockedInventoryModule {

    @Binds
    abstract fun provideInventoryRepository(mockedInventoryRepository: MockedInventoryRepository):
            InventoryRepository

}
