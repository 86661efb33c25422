/*
 * Dagger module binding ResourceAuthBackend as AuthBackend, and it also includes AuthModule.
 */
package com.jalrinex.mcss2.model

import dagger.Binds
import dagger.Module

@Module(includes = [AuthModule::class])
abstract class ResourceAuthModule {
    @Binds
    abstract fun provideAuthBackend(authBackend: ResourceAuthBackend): AuthBackend
}
