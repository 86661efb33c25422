/*
 * Lets Dagger supply a ResourcePatientRepository wherever a PatientRepository is injected; the
 * binding method has no body.
 */
package com.jalrinex.mcss2.model.patient

import dagger.Binds
import dagger.Module

@Module
abstract class ResourcePatientModule {

    @Binds
    abstract fun providePatientRepository(
        resourcePatientRepository: ResourcePatientRepository
    ): PatientRepository
}
