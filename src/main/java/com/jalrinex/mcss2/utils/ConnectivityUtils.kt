/*
 * Reads the active network's state from ConnectivityManager and TelephonyManager and returns it as
 * booleans, transport lists or display strings. signalStrength asks networkTransportTypes which
 * reader to use, checking cellular before Wi-Fi. Each other method fetches the system service and
 * the active network's capabilities itself, with no shared state between calls. Missing services
 * or capabilities give false, UNKNOWN or text such as "Null" rather than an exception.
 */
package com.jalrinex.mcss2.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager

object ConnectivityUtils {
    /**
     * Checks if the device has network connectivity.
     *
     * Requires the android.Manifest.permission.ACCESS_NETWORK_STATE permission.
     *
     * @return true if the device is connected to the internet, false otherwise.
     */

    fun isConnectedToNetwork(context: Context): Boolean {
        // Casting to a nullable type lets a null service fall through to the false result.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val network: Network? = connectivityManager?.activeNetwork
        network?.let {
            val connectivityCapabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // Both INTERNET and VALIDATED are required, so a network that reports internet but has
            // not passed validation gives false.
            return connectivityCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    connectivityCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        return false
    }

    /**
     * Checks what types of transporter(s) the device is using; Cellular, WiFi, VPN or Unknown
     *
     * @return a list of found transporter(s): Cellular, WiFi, VPN or Unknown
     */
     fun networkTransportTypes(context: Context): MutableList<Transporter> {
         val items = mutableListOf<Transporter>()
         val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
         val connectivityCapabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)

         // Each transport is checked on its own, so several can be added, always in the order
         // cellular, Wi-Fi, VPN.
         if (connectivityCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true) {
             items.add(Transporter.CELLULAR)
         }
         if (connectivityCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
             items.add(Transporter.WIFI)
         }
         if (connectivityCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true) {
             items.add(Transporter.VPN)
         }
         // UNKNOWN is added only when nothing matched, which includes a null manager or null
         // capabilities, so the returned list is never empty.
         if (items.isEmpty()) {
             items.add(Transporter.UNKNOWN)
         }
         return items
     }


    fun signalStrength(context: Context): String {
        // Cellular wins when both are present. The Wi-Fi branch calls networkTransportTypes again,
        // which queries the system a second time.
        return if (networkTransportTypes(context).contains(Transporter.CELLULAR)) {
            cellularSignalStrength(context)
        } else if (networkTransportTypes(context).contains(Transporter.WIFI)) {
            wifiSignalStrength(context)
        } else {
            "No Wifi or Cellular transporter found"
        }
    }

    private fun cellularSignalStrength(context: Context): String {
          val telephonyManager = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)
          // A null manager or signal strength becomes the text "null" through toString on a
          // nullable value.
          return telephonyManager?.signalStrength.toString()
      }

    private fun wifiSignalStrength(context: Context): String {
        // Below S (API 31) a fixed message is returned instead of reading capabilities.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val capabilities =
                connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities yield "null" here, unlike the bandwidth methods, which return
            // "Null".
            return capabilities?.signalStrength.toString()
        } else {
            return "Below SDK 31"
        }
    }

    fun downStreamBandwidth(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        // The value is in kilobits per second; missing capabilities give "Null".
        return capabilities?.linkDownstreamBandwidthKbps?.toString() ?: "Null"
    }

    fun upStreamBandwidth(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities =
            connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.linkUpstreamBandwidthKbps?.toString() ?: "Null"
    }

    enum class Transporter(val key: String) {
        CELLULAR("Cellular"),
        WIFI("Wifi"),
        VPN("vpn"),
        UNKNOWN("Unknown"),
    }
}
