/*
 * Dagger binding that supplies UpdateRepositoryImplementation wherever UpdateRepository is
 * injected.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
interface UpdateModule {
    @Binds
    fun updateRepository(appliveryUpdateRepository: UpdateRepositoryImplementation): UpdateRepository
}
