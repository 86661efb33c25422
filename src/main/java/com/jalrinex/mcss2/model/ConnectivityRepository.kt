/*
 * Suspends the caller until the system reports a network with validated internet access. A
 * callback is registered with ConnectivityManager, and the first validated capabilities update
 * unregisters it and resumes the coroutine; cancellation unregisters it as well. An atomic flag
 * shared by the callback and the cancellation handler keeps the continuation from being resumed
 * more than once.
 */
package com.jalrinex.mcss2.model

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Provides an interface for requesting an internet connection
 */
@Singleton
class ConnectivityRepository @Inject constructor(
    context: Context,
) {
    /**
     * If null, nothing is registered and the call stays suspended until cancelled.
     */
    internal val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    suspend fun requestInternetConnection() {
        Log.i(TAG, "Awaiting internet connection")
        suspendCancellableCoroutine<Unit> { continuation ->
            val hasResumed = atomic(false)
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        Log.i(TAG, "Internet connection available")
                        connectivityManager?.unregisterNetworkCallback(this)
                        // Several validated updates can arrive before unregistering takes effect,
                        // so only the first one resumes.
                        if (hasResumed.compareAndSet(expect = false, update = true)) {
                            continuation.resume(Unit)
                        }
                    } else {
                        Log.i(TAG, "Internet connection not validated, awaiting update")
                    }
                }
            }
            val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
            try {
                connectivityManager?.requestNetwork(request, networkCallback)
            } catch (ex: SecurityException) {
                Log.w(TAG, "Failed to request network access, falling back to best-effort callback", ex)
                connectivityManager?.registerNetworkCallback(request, networkCallback)
            }
            continuation.invokeOnCancellation {
                // Marked first so a late callback cannot resume a cancelled continuation.
                hasResumed.value = true
                Log.i(TAG, "Internet connection request cancelled")
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            }
        }
    }

    companion object {
        private const val TAG = "ConnectivityRepository"
    }
}
