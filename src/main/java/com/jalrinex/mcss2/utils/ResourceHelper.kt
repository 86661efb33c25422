/*
 * Reads the system-wide night mode; only UI_MODE_NIGHT_YES yields true, while NO and any other
 * value yield false.
 */
package com.jalrinex.mcss2.utils

import android.content.res.Configuration
import android.content.res.Resources

object ResourceHelper {

  val usingDarkTheme: Boolean
    get() = when (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
      Configuration.UI_MODE_NIGHT_NO -> false
      Configuration.UI_MODE_NIGHT_YES -> true
      else -> false
    }
}
