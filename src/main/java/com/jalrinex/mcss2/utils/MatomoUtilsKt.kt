/*
 * Matomo tracking helpers that send an Event through a tracker, plus a label for the current day
 * or night UI mode.
 */
package com.jalrinex.mcss2.utils

import android.content.res.Configuration
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

fun Tracker.event(event: Event, value: Float? = null) {
    TrackHelper.track().event(event, value, this)
}

fun TrackHelper.event(event: Event, value: Float? = null, tracker: Tracker) {
    // Category, action and name all come from the Event; value may be null.
    this.event(event.category, event.action).name(event.eventName).value(value).with(tracker)
}

val Configuration.theme: String
    get() {
        // Masking uiMode keeps only the night bits, so other mode flags do not change the label;
        // an unset night mode gives "light (undefined theme)".
        return when(this.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                "dark"
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                "light"
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                "light (undefined theme)"
            }
            else -> {
                "undefined"
            }
        }
    }
