package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

/**
 * [ResourceWithdrawalOptionsRepository] binding.
 */
@Module
abstract class ResourceWithdrawalOptionsModule {
  /**
   * Callers of WithdrawalOptionsRepository get the singleton ResourceWithdrawalOptionsRepository.
   */
  @Binds
  abstract fun provideTaxonRepository(
    resourceTaxonRepository: ResourceWithdrawalOptionsRepository
  ): WithdrawalOptionsRepository
}
