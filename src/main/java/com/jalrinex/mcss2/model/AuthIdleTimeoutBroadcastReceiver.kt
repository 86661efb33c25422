/*
 * Broadcast receiver that logs the user out through the injected AuthRepository whenever it
 * receives an intent.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import android.content.Intent
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject

class AuthIdleTimeoutBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var authRepository: AuthRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Dagger injects authRepository inside super.onReceive, so this call must come first.
        super.onReceive(context, intent)
        authRepository.logOut()
    }

}
