/*
 * Dagger module that binds the mocked repository as the ExternalIdentifierProviderRepository
 * implementation, so injected consumers receive fixed sample providers.
 */
package com.jalrinex.mcss2.model.externalIdentifier

import dagger.Binds
import dagger.Module

@Suppress("Unused")
@Module
abstract class MockedExternalIdentifierModule {

    @Binds
    abstract fun provideExternalIdentifierProvider(
        mockedExternalIdentityProviderRepository: MockedExternalIdentifierProviderRepository
    ): ExternalIdentifierProviderRepository
}
