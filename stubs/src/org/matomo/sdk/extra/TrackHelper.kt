// Stand-in for the Matomo analytics SDK (org.matomo.sdk.extra): builders for screens and events.
package org.matomo.sdk.extra

import org.matomo.sdk.Tracker

class TrackHelper private constructor() {
    fun screen(path: String) = Builder(mutableMapOf("path" to path))

    fun event(category: String, action: String) =
        Builder(mutableMapOf("category" to category, "action" to action))

    class Builder(private val fields: MutableMap<String, Any?>) {
        fun title(title: String) = apply { fields["title"] = title }
        fun name(name: String?) = apply { fields["name"] = name }
        fun value(value: Float?) = apply { fields["value"] = value }
        // Only stores the fields in the tracker, while Matomo's with queues the hit for sending.
        fun with(tracker: Tracker) = tracker.track(fields)
    }

    companion object {
        @JvmStatic
        fun track() = TrackHelper()
    }
}
