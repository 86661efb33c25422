/*
 * Error reporting: sendSentryLog wraps a throwable and sends it to Sentry at error level, tagged
 * with network details read from ConnectivityUtils, and replaceUUIDInPath masks UUIDs in a path.
 */
package com.jalrinex.mcss2.utils

import android.content.Context
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel

object LoggerUtil {

    fun sendSentryLog(error : Throwable, context : Context) {
        // The wrapper keeps the original as its cause; a null message reads as "Failed to load:
        // null".
        val exception = Exception("Failed to load: ${error.message}", error)

        SentryEvent(exception).also { sentryEvent ->
            sentryEvent.level = SentryLevel.ERROR
            sentryEvent.setTags(

                mapOf(
                    "android.network" to ConnectivityUtils.isConnectedToNetwork(context).toString(),
                    "android.network.signal" to ConnectivityUtils.signalStrength(context),
                    "android.network.type" to ConnectivityUtils.networkTransportTypes(context).joinToString(", "),
                    "android.network.downstream" to ConnectivityUtils.downStreamBandwidth(context),
                    "android.network.upstream" to ConnectivityUtils.upStreamBandwidth(context)
                )
            )
        }.also {
            Sentry.captureEvent(it)
        }
    }

    fun replaceUUIDInPath(urlPath : String) : String {
        // Matches the 8-4-4-4-12 hex form in either case, and each match becomes "uuid", so
        // "/items/<uuid>/edit" gives "/items/uuid/edit".
        val UUID_REGEX = Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

        return urlPath.replace(UUID_REGEX, "uuid")
    }
}
