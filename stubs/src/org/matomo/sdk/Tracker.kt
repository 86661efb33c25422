// Stand-in for the Matomo analytics SDK (org.matomo.sdk): the tracker keeps what it is given and sends nothing.
package org.matomo.sdk

class Tracker(val apiUrl: String, val siteId: Int) {
    /** Custom dimensions by id, as queued. */
    val dimensions = mutableMapOf<Int, String>()

    /** What was tracked, each as a map of its fields, unless opted out. */
    val tracked = mutableListOf<Map<String, Any?>>()

    var isOptOut = false
        private set

    fun setOptOut(optOut: Boolean) {
        isOptOut = optOut
    }

    fun track(fields: Map<String, Any?>) {
        if (!isOptOut) tracked += fields + dimensions.mapKeys { "dimension${it.key}" }
    }
}
