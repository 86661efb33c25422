/*
 * Dagger module that binds MockedDelegationRepository wherever a DelegationRepository is injected,
 * with no hand-written provider body.
 */
package com.jalrinex.mcss2.model.delegation

import dagger.Binds
import dagger.Module

@Module
abstract class MockedDelegationModule {
  @Binds
  abstract fun provideDelegationRepository(
    mockedDelegationRepository: MockedDelegationRepository
  ) : DelegationRepository
}
