/*
 * Dagger module that binds the HTTP-backed repository as the ExternalIdentifierProviderRepository
 * implementation wherever that interface is injected.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import dagger.Binds
import dagger.Module

@Suppress("Unused")
@Module
abstract class ResourceExternalIdentifierModule {

    @Binds
    abstract fun provideExternalIdentifierRepository(
        resourceExternalIdentifierProviderRepository: ResourceExternalIdentifierProviderRepository
    ): ExternalIdentifierProviderRepository
}
