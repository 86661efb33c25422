/*
 * Returns true only when the secure navigation_mode setting equals 2, reading 0 when unset.
 */
package com.jalrinex.mcss2.utils

import android.content.ContentResolver
import android.provider.Settings

object NavigationModeUtils {
  fun isGestureNavigationMode(content: ContentResolver): Boolean {
    return Settings.Secure.getInt(content, "navigation_mode", 0) == 2
  }
}
