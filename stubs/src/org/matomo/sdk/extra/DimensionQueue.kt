// Stand-in for the Matomo analytics SDK (org.matomo.sdk.extra): custom dimensions go with what is tracked next.
package org.matomo.sdk.extra

import org.matomo.sdk.Tracker

class DimensionQueue(private val tracker: Tracker) {
    fun add(id: Int, value: String) {
        tracker.dimensions[id] = value
    }
}
