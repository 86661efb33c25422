package com.jalrinex.mcss2.model.settings

import dagger.Binds
import dagger.Module

/**
 * Mocked [SettingRepository] module
 */
@Module
abstract class MockedSettingModule {
    /** Bind mocked setting repository as the default implementation */
    @Binds
    abstract fun provideSettingRepository(
        mockedSettingRepository: MockedSettingRepository
    ): SettingRepository

}
