package com.jalrinex.mcss2.model

import android.app.Application

// This flavor does not use Applivery, so every operation is a no-op.
object FlavorAppliveryManager : AppliveryManager {

    /**
     * The callback is never invoked, so callers receive no up-to-date answer.
     */
    override fun isUpToDate(callback: (Boolean) -> Unit) {
    }

    override fun update() {
    }

    override fun configure(application: Application, token: String) {
    }

    override fun bindUser(email: String) {
    }
}
