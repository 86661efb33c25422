/*
 * Tells Hilt to supply DeviceApplicationPackageInfo wherever ApplicationPackageRepository is
 * injected in the singleton component, so that implementation must itself be injectable.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger hilt module that binds [ApplicationPackageRepository] to [DeviceApplicationPackageInfo].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DeviceApplicationAboutModule {
    @Binds
    abstract fun provideAboutRepository(deviceApplicationPackageRepository: DeviceApplicationPackageInfo): ApplicationPackageRepository
}
