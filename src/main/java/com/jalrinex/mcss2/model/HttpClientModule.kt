/*
 * Builds the app-wide singleton Ktor HTTP client on the OkHttp engine for dependency injection. A
 * shared OkHttp connection pool is provided first and then passed to the client. A connectivity
 * callback empties that pool whenever an internet-capable network appears or is lost. The client
 * adds timeouts, an interceptor, retries on DNS failure, a user agent and JSON content
 * negotiation. In debug builds it also adds a logger that pretty-prints bodies found between
 * markers.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import com.jalrinex.mcss2.BuildConfig
import dagger.Module
import dagger.Provides
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.ConnectionPool
import org.json.JSONObject

@Module
class HttpClientModule {

    @Provides
    @Singleton
    fun provideHttpConnectionPool(context: Context): ConnectionPool {
        val connectionPool = ConnectionPool()
        // If the system service is null, the pool is still returned but is never evicted on
        // network changes.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        // Drop pooled connections whenever the network changes
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
            // Evicting on both gain and loss closes idle sockets opened on the previous network,
            // so they are not reused after a switch.
            override fun onAvailable(network: Network) {
                connectionPool.evictAll()
            }

            override fun onLost(network: Network) {
                connectionPool.evictAll()
            }
        })
        return connectionPool
    }

    @Provides
    @Singleton
    fun provideHttpClient(
        connectionPool: ConnectionPool,
        logoutOnUnauthorizedInterceptor: LogoutOnUnauthorizedInterceptor
    ) = HttpClient(OkHttp) {
        // A non-2xx response makes the call throw instead of returning the response.
        expectSuccess = true

        engine {
            config {
                // OkHttp sends ping frames only on HTTP/2 and WebSocket connections.
                pingInterval(5, TimeUnit.SECONDS)
                retryOnConnectionFailure(true)
                connectTimeout(20, TimeUnit.SECONDS)
                readTimeout(100, TimeUnit.SECONDS)
                writeTimeout(100, TimeUnit.SECONDS)
                connectionPool(connectionPool)
                addInterceptor(logoutOnUnauthorizedInterceptor)
            }
        }

        // Two retries allow at most three attempts, one second apart, and only when the host name
        // could not be resolved.
        install(HttpRequestRetry) {
            maxRetries = 2
            retryOnExceptionIf { _, cause ->
                cause is UnknownHostException
            }
            constantDelay(1000L)
        }

        install(UserAgent) {
            agent = "ExampleCo CareApp/2.73.0 Android (com.example.careapp.play; build 1741088648) on Android/" +
                "${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT}; ${Build.BRAND} ${Build.PRODUCT})"
        }

        install(ContentNegotiation) {
            json(JsonConfig.shared)
        }

        // Request, header and body logging is installed only in debug builds.
        if (BuildConfig.DEBUG) {
            install(Logging, ::configureLogging)
        }
    }

    private fun configureLogging(config: Logging.Config) {
        config.logger = object : Logger {
            override fun log(message: String) {
                Log.d(TAG, message)

                // The body is extracted only from a message that holds both markers; any other
                // message stops after the plain log above.
                val start = message.indexOf(BODY_START_MARKER)
                val end = message.indexOf(BODY_END_MARKER)

                if (start == -1 || end == -1) return

                // The text between the markers is trimmed, and a blank result ends processing,
                // e.g. "BODY START\n\nBODY END" logs nothing more.
                val body = message.substring(
                    startIndex = start + BODY_START_MARKER.length,
                    endIndex = end
                ).trim().takeIf { it.isNotEmpty() } ?: return

                // JSONObject accepts only a JSON object, so arrays or plain text fall into the
                // catch and are logged unformatted; objects are indented by four spaces.
                try {
                    val json = JSONObject(body).toString(4)
                    Log.d(TAG, "Add \"json\"-filter to pretty print JSON: \n")
                    // The formatted output uses its own tag so it can be filtered separately.
                    Log.d(TAG_DETAIL, json)
                } catch (e: Exception) {
                    Log.e(TAG, "Error parsing JSON: ${e.message}", )
                    Log.d(TAG, body)
                }
            }
        }
        // ALL includes bodies, which the marker parsing above depends on.
        config.level = LogLevel.ALL
    }

    companion object {
        private const val TAG = "Http"
        private const val TAG_DETAIL = "json"

        private const val BODY_START_MARKER = "BODY START"
        private const val BODY_END_MARKER = "BODY END"
    }
}
