/*
 * Makes Dagger satisfy LocationRepository with the constructor-injected MockedLocationRepository.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
abstract class MockedLocationModule {

    @Binds
    abstract fun provideLocationRepository(organizationRepository: MockedLocationRepository): LocationRepository
}
