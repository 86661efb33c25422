package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.utils.ReloadTrigger
import com.jalrinex.mcss2.utils.asyncFlowAction
import com.jalrinex.mcss2.utils.shareCacheSingleton
import java.time.Duration
import java.time.Instant
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.transformLatest

/**
 * The location state repository takes care of exposing the current [Location]
 * in use throughout the app.
 */
@Singleton
class LocationStateRepository @Inject constructor(
    private val locationRepository: LocationRepository,
    val authRepository: AuthRepository,
    private val db: LocalSettingsDb,
) {

    /**
     * Reload trigger for triggering the reloading of [userLocation].
     */
    val refreshTrigger = ReloadTrigger()

    /**
     * The current user's location, decided from saved state with
     * device and root location fallbacks.
     */
    val userLocation: Flow<Deferred<Location?>> = combine(
        authRepository.currentLogin,
        refreshTrigger.asFlow,
    )
    { login, _ ->
        if (login != null) {
            // Fallback order: the user's own recent choice, then the most recent choice on this
            // device for any user, then the first root location. The result is then saved for this
            // user.
            val location = preferredLocation(db.userLocationDao(), login.userUUID)
                .deviceFallbackLocation().rootFallbackLocation()
            location.saveLocation(login.userUUID)
        } else
            asyncFlowAction { null }
    }.flatMapLatest { it }.shareCacheSingleton()

    /**
     * Set the current user location locally and persist it.
     */
    suspend fun setLocation(location: Location) {
        // The emit happens before the login check below. If no user is logged in, the `!!` throws
        // after it has already taken effect. The reload waits for the stored choice, so it does
        // not read the old record and save it back over the new one.
        locallySetLocation.emit(location)
        val login = authRepository.currentLogin.first()!!
        withContext(Dispatchers.IO) {
            db.userLocationDao().update(
                UserLocation(
                    userId = login.userUUID,
                    locationId = location.id,
                    updatedAt = Instant.now(),
                ),
            )
        }
        refreshTrigger.reload()
    }

    // ------------------------------------------------------------------- \\
    // Private methods for handling fallback logic
    // ------------------------------------------------------------------- \\

    /**
     * The last locally set location.
     */
    val locallySetLocation = MutableSharedFlow<Location>(replay = 1)

    /**
     * The last locally used location from last session
     */
    private fun preferredLocation(
        userLocationDao: UserLocationDao,
        userUUID: UUID,
    ) = userLocationDao.get(userUUID, Instant.now() - LOCATION_MAX_AGE)
        .distinctUntilChangedBy { it?.locationId }
        .flatMapLatest {
            // A missing or expired record resolves to null, which hands over to the fallbacks.
            it?.let { locationRepository.getLocation(it.locationId) } ?: asyncFlowAction { null }
        }

    /**
     * Try to fall back to most recently used location on device, regardless of user
     */
    private fun Flow<Deferred<Location?>>.deviceFallbackLocation(): Flow<Deferred<Location?>> =
        transformLatest { locationDeferred -> supervisorScope {
            // Placeholder that fails like the incoming value, otherwise waits until replaced
            emit(async {
                // The placeholder is emitted first so consumers get a Deferred right away.
                // transformLatest cancels it when the upstream changes, so it never resolves to a
                // stale value.
                locationDeferred.await()
                suspendCancellableCoroutine<Location?> { }
            })
            // If the incoming value fails, nothing more is emitted. The placeholder already fails
            // the same way, so supervisorScope can still finish.
            val location = try {
                locationDeferred.await()
            } catch (e: Exception) {
                return@supervisorScope
            }
            emitAll(
                location
                    ?.let { asyncFlowAction { it } }
                    ?: db.userLocationDao().getMostRecent(Instant.now() - LOCATION_MAX_AGE)
                        .flatMapLatest {
                            it?.let { locationRepository.getLocation(it.locationId) }
                                ?: asyncFlowAction { null }
                        }
            )
        } }

    /**
     * Fall back to first root location, if all else fails.
     */
    private fun Flow<Deferred<Location?>>.rootFallbackLocation(): Flow<Deferred<Location?>> =
        transformLatest { locationDeferred -> supervisorScope {
            // Placeholder that fails like the incoming value, otherwise waits until replaced
            emit(async {
                // The placeholder is emitted first so consumers get a Deferred right away.
                // transformLatest cancels it when the upstream changes, so it never resolves to a
                // stale value.
                locationDeferred.await()
                suspendCancellableCoroutine<Location?> { }
            })
            // If the incoming value fails, nothing more is emitted. The placeholder already fails
            // the same way, so supervisorScope can still finish.
            val location = try {
                locationDeferred.await()
            } catch (e: Exception) {
                return@supervisorScope
            }
            // An empty root location list resolves to null.
            emitAll(
                location
                    ?.let { asyncFlowAction { it } }
                    ?: locationRepository.getRootLocations()
                        .transformLatest { deferred ->
                            supervisorScope { emit(async { deferred.await().firstOrNull() }) }
                        }
            )
        } }

    /**
     * Only a non-null result is written back; a null location leaves the stored records untouched.
     */
    private fun Flow<Deferred<Location?>>.saveLocation(userUUID: UUID): Flow<Deferred<Location?>> =
        transformLatest { locationDeferred -> supervisorScope {
            emit(async {
                locationDeferred.await()?.also { location ->
                    withContext(Dispatchers.IO) {
                        db.userLocationDao().update(
                            UserLocation(
                                userId = userUUID,
                                locationId = location.id,
                                updatedAt = Instant.now(),
                            ),
                        )
                        // Pruning runs after the update, and the new record is stamped with the
                        // current time, so it is always newer than the cutoff.
                        db.userLocationDao().pruneOld(Instant.now() - LOCATION_MAX_AGE)
                    }
                }
            })
        } }

    /**
     * The cutoff is now minus two days. At noon on day 3, for example, records from before noon on
     * day 1 are ignored.
     */
    companion object {
        /**
         * Max age of data to be considered valid when retrieving
         * [db.userLocationDao] records. Older records are
         * pruned on successful new update.
         */
        val LOCATION_MAX_AGE: Duration = Duration.ofDays(2)
    }
}
