package com.jalrinex.mcss2.utils

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

/** Utilities for interacting with navigation. */

/** Calls `NavController.navigate` only when the current destination is
 *  `expectedCurrentDestinationId`; otherwise the action is ignored.
 * */
fun NavController.navigateSafe(
  expectedCurrentDestinationId: Int,
  directions: NavDirections,
  navOptions: NavOptions? = null,
) {
  val currentDestination = this.currentDestination
  // A null current destination never matches, so navigation is skipped and the warning logs null.
  if (currentDestination?.id == expectedCurrentDestinationId) {
    this.navigate(directions, navOptions)
  } else {
    // Ignore the action and send a warning instead.
    Log.w(
      "NavUtils",
      "Tried to navigate from ${currentDestination?.id} (${currentDestination?.label}) " +
              "when action is only valid for $expectedCurrentDestinationId, ignoring..."
    )
  }
}
