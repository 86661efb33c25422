/*
 * Dagger module that hands out MockedPatientRepository wherever a PatientRepository is injected.
 */
package com.jalrinex.mcss2.model.patient

import dagger.Binds
import dagger.Module

@Module
abstract class MockedPatientModule {

    @Binds
    abstract fun providePatientRepository(
        mockedPatientRepository: MockedPatientRepository
    ): PatientRepository
}
