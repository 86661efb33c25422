/*
 * Binds AuthBackend to MockedAuthBackend and brings in AuthModule's bindings alongside it.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module(includes = [AuthModule::class])
abstract class MockedAuthModule {

    @Binds
    abstract fun provideAuthBackend(authBackend: MockedAuthBackend): AuthBackend
}
