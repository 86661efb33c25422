/*
 * Serializable group of tasks that share one category and one timeslot.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskList(
    val category: String,
    val timeslot: String,
    val tasks: List<Task>,
)
