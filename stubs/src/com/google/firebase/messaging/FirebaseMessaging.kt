// Stand-in for Firebase Messaging, whose tokens and messages come from push servers that can't be
// had here: the token is made once per install and kept.
package com.google.firebase.messaging

import android.app.Application
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = Tasks.forResult(storedToken())

    private fun storedToken(): String {
        val prefs = application().getSharedPreferences("firebase_messaging", 0)
        return prefs.getString("token", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
    }

    // The real library is started with the app's context by a content provider; this reads it the same way Android's own code does.
    private fun application(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
