/*
 * Makes Dagger supply MockedWithdrawalOptionsRepository wherever a WithdrawalOptionsRepository is
 * injected.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module
abstract class MockedWithdrawalOptionsModule {

    @Binds
    abstract fun provideWithdrawalOptionsRepository(mockedWithdrawalOptionsRepository: MockedWithdrawalOptionsRepository): WithdrawalOptionsRepository
}
