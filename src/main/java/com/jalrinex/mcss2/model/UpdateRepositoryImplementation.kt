/*
 * Decides whether an app update is offered and publishes it through a state flow. checkForUpdates
 * first checks the flavor config and a postpone deadline kept in shared preferences. It then asks
 * FlavorAppliveryManager through a callback whether the app is current. Only when it is not does
 * it fetch the build list over HTTP and keep the highest version code. postponeUpdate writes that
 * deadline and clears the offer, and installUpdate hands installation to the manager.
 */
package com.jalrinex.mcss2.model

import android.content.SharedPreferences

import com.jalrinex.mcss2.ThirdPartyCredentials

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class UpdateRepositoryImplementation @Inject constructor(
    private val httpClient: HttpClient,
    private val flavorConfig: FlavorConfig,
    private val thirdPartyCredentials: ThirdPartyCredentials
) : UpdateRepository {

    companion object {
        private const val TIME_KEY = "lastUpdateCheck"
        /**
         * 5 × 60 × 60 × 1000 = 18,000,000 ms, which is five hours and fits in an Int.
         */
        private const val POSTPONE_TIME_MILLIS: Int = 5 * 60 * 60 * 1000
    }

    /**
     * Field-injected after construction, and every postpone read or write goes through it.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private val _currentUpdate: MutableStateFlow<AppliveryReleaseDetails?> =
        MutableStateFlow(null)
    /**
     * Read-only view of _currentUpdate: collectors see null while a check runs, after a skipped
     * check and after a postpone.
     */
    override val currentUpdate: Flow<AppliveryReleaseDetails?> = _currentUpdate

    /**
     * Checks for updates and returns the latest available version, if
     * there is any. Returns null if there are no updates.
     */
    override suspend fun checkForUpdates(ignorePostponed: Boolean): AppliveryReleaseDetails? {
        // Cleared first so a stale release does not stay published when the check is skipped or
        // finds the app current.
        _currentUpdate.value = null
        if (!flavorConfig.allowCheckForUpdates || (!ignorePostponed && !postponedTimeHasExpired())) {
            return null
        }
        // Suspends until the manager's callback reports whether the installed build is current.
        val isUpToDate = suspendCoroutine { cont ->
            FlavorAppliveryManager.isUpToDate {
                cont.resume(it)
            }
        }
        if (!isUpToDate) {
            _currentUpdate.value = getLatestRelease()
        }
        return _currentUpdate.value
    }

    private suspend fun getLatestRelease(): AppliveryReleaseDetails? {
        val root: AppliveryRootWrapper = httpClient.get("https://api.applivery.io/v1/integrations/builds") {
            header("authorization", "bearer ${thirdPartyCredentials.appliveryToken}")
            header("content-type", "application/json")
        }.body()
        // Keeps the item with the largest versionCode, and an empty list yields null.
        return root.data.items.maxByOrNull { it.versionCode }
    }

    /**
     * Triggers install of the most recent version.
     */
    override fun installUpdate() {
        FlavorAppliveryManager.update()
    }

    /**
     * Sets an update check to be ignored until "postponedTimeHasExpired" returns true.
     * This is currently set to five hours.
     */
    override fun postponeUpdate() {
        _currentUpdate.value = null
        sharedPreferences.edit().putString(
            TIME_KEY,
            (System.currentTimeMillis() + POSTPONE_TIME_MILLIS).toString()
        ).apply()
    }

    override fun postponedTimeHasExpired(): Boolean {
        // A missing key reads as "0", always in the past, so an install that was never postponed
        // counts as expired; after a postpone at time T it stays false until T + 18,000,000 ms.
        return sharedPreferences.getString(TIME_KEY, "0")?.toLong()?.let { lastCheckTime ->
                lastCheckTime < System.currentTimeMillis()
            } ?: false
    }
}
