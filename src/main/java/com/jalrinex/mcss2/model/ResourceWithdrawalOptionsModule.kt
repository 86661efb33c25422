/*
 * Dagger module that makes ResourceWithdrawalOptionsRepository the implementation injected
 * wherever WithdrawalOptionsRepository is requested.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

/**
 * [ResourceWithdrawalOptionsRepository] binding.
 */
@Module
abstract class ResourceWithdrawalOptionsModule {
  @Binds
  abstract fun provideWithdrawalOptionsRepository(
    resourceWithdrawalOptionsRepository: ResourceWithdrawalOptionsRepository
  ): WithdrawalOptionsRepository
}
