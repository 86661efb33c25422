/*
 * Dagger module that supplies ResourceLocationRepository wherever a LocationRepository is
 * injected.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceLocationModule {
    @Binds
    abstract fun provideLocationRepository(organizationRepository: ResourceLocationRepository): LocationRepository
}
