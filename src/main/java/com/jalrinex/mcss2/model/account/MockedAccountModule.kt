/*
 * Dagger module binding AccountRepository to MockedAccountRepository, so injection supplies its
 * fixed in-memory data.
 */
package com.jalrinex.mcss2.model.account

import dagger.Binds
import dagger.Module

@Module
abstract class MockedAccountModule {

  @Binds
  abstract fun provideAccountRepository(accountRepository: MockedAccountRepository): AccountRepository
}
