/*
 * Contract for checking, postponing and installing app updates, with currentUpdate streaming the
 * latest release details or null.
 */
package com.jalrinex.mcss2.model

import kotlinx.coroutines.flow.Flow

interface UpdateRepository {
    suspend fun checkForUpdates(ignorePostponed: Boolean = false): AppliveryReleaseDetails?
    val currentUpdate: Flow<AppliveryReleaseDetails?>
    fun postponeUpdate()
    fun installUpdate()

    fun postponedTimeHasExpired(): Boolean
}
