/*
 * Dagger module that binds the AccountRepository interface to ResourceAccountRepository whenever
 * the interface is injected.
 */
package com.jalrinex.mcss2.model.account

import dagger.Binds
import dagger.Module

@Module
abstract class ResourceAccountModule {
    @Binds
    abstract fun provideAccountRepository(
        accountRepository: ResourceAccountRepository
    ): AccountRepository
}
