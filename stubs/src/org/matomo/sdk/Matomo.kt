// Stand-in for the Matomo analytics SDK (org.matomo.sdk), which no registry here serves:
// only the members the app calls. Nothing is sent anywhere.
package org.matomo.sdk

import android.content.Context

class Matomo private constructor(val context: Context) {
    companion object {
        private var instance: Matomo? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): Matomo =
            instance ?: Matomo(context.applicationContext ?: context).also { instance = it }
    }
}
