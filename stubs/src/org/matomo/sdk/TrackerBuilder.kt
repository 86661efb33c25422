// Stand-in for the Matomo analytics SDK (org.matomo.sdk): builds a Tracker that keeps what it is given.
package org.matomo.sdk

class TrackerBuilder(val apiUrl: String, val siteId: Int) {
    fun build(matomo: Matomo): Tracker = Tracker(apiUrl, siteId)

    companion object {
        @JvmStatic
        fun createDefault(apiUrl: String, siteId: Int) = TrackerBuilder(apiUrl, siteId)
    }
}
