/*
 * Records which location a user was at and when that record was last updated.
 */
package com.jalrinex.mcss2.model

import java.time.Instant
import java.util.UUID

data class UserLocation(
    val userId: UUID,
    val locationId: UUID,
    val updatedAt: Instant
)
