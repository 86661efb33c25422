package com.jalrinex.mcss2.model.settings

import dagger.Binds
import dagger.Module

/**
 * [SettingRepository] module
 */
@Module
abstract class ResourceSettingModule {
    /** Bind resource setting repository as the default implementation */
    @Binds
    abstract fun provideSettingRepository(
        resourceSettingRepository: ResourceSettingRepository
    ): SettingRepository

}
