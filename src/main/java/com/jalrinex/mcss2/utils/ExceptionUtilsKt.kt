/*
 * Classifies an exception as network-related by type alone, checking Ktor connect and socket
 * timeouts and the JDK socket, unknown-host and SSL exceptions; subclasses of these match too.
 */
package com.jalrinex.mcss2.utils

import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.network.sockets.SocketTimeoutException
import java.net.SocketException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

fun Exception.isAssumedNetworkException() : Boolean {
    return this is ConnectTimeoutException
            || this is SocketTimeoutException
            || this is SocketException
            || this is UnknownHostException
            || this is SSLException
}
