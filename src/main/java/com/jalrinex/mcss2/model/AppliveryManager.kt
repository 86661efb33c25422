/*
 * Contract to configure with a token, report up-to-date status through a callback, bind a user and
 * update.
 */
package com.jalrinex.mcss2.model

import android.app.Application

interface AppliveryManager {
  fun configure(application: Application, token: String)
  fun isUpToDate(callback: (Boolean) -> Unit)
  fun bindUser(email: String)
  fun update()
}
