/*
 * Offers a companion-level configure entry point that receives the Application instance.
 */
package com.jalrinex.mcss2.model

import android.app.Application

class InstabugConfigurator {
    companion object {
        fun configure(application: Application) {
        }
    }
}
