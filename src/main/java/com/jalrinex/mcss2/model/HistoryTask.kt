/*
 * Task history entry; the UUID needs a contextual serializer registered, and completion defaults
 * to null.
 */
package com.jalrinex.mcss2.model

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HistoryTask(
    @Contextual
    val id: UUID,
    val completed: CompletedTaskDetails? = null
)
