/*
 * Binds ObservationRepository to MockedObservationRepository, whose methods all throw
 * NotImplementedError when invoked.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
abstract class MockedObservationModule {

    @Binds
    abstract fun provideObservationRepository(mockedRepository: MockedObservationRepository): ObservationRepository
}
