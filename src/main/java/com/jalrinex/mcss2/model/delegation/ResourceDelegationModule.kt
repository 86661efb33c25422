/*
 * Dagger module that supplies ResourceDelegationRepository wherever a DelegationRepository is
 * injected.
 */
package com.jalrinex.mcss2.model.delegation

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceDelegationModule {
    @Binds
    abstract fun provideDelegationRepository(resourceDelegationRepository: ResourceDelegationRepository): DelegationRepository
}
