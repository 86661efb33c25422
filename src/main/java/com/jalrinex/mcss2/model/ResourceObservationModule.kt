/*
 * Dagger module whose @Binds method hands out ResourceObservationRepository for
 * ObservationRepository, with no factory code.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceObservationModule {
    @Binds
    abstract fun provideObservationRepository(
        resourceObservationRepository: ResourceObservationRepository
    ): ObservationRepository
}
