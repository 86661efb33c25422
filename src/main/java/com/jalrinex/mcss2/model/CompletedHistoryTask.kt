/*
 * Serializable pairing of a task UUID with its completion details.
 */
package com.jalrinex.mcss2.model

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CompletedHistoryTask(
    @Contextual
    val id: UUID,
    val completed: CompletedTaskDetails
)
