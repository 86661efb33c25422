/*
 * Dagger module that generates an Android injector so AuthIdleTimeoutBroadcastReceiver gets its
 * injected fields.
 */
package com.jalrinex.mcss2.model

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AuthModule {

    @ContributesAndroidInjector
    abstract fun contributeIdleTimeoutReceiver(): AuthIdleTimeoutBroadcastReceiver

}
