/*
 * Data access for UserLocation records: time-filtered reads come back as flows, with calls to
 * store a record and prune old ones.
 */
package com.jalrinex.mcss2.model

import java.time.Instant
import java.util.UUID

import kotlinx.coroutines.flow.Flow

interface UserLocationDao {
    fun get(userId: UUID, updatedAfter: Instant): Flow<UserLocation?>

    fun getMostRecent(updatedAfter: Instant): Flow<UserLocation?>

    fun update(userLocation: UserLocation)

    fun pruneOld(olderThan: Instant)
}
