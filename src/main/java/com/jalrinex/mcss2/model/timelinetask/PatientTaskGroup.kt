/*
 * Serializable value that groups a list of Task objects under one category and timeslot string.
 */
package com.jalrinex.mcss2.model.timelinetask

import com.jalrinex.mcss2.model.Task
import kotlinx.serialization.Serializable

@Serializable
data class PatientTaskGroup(
        val category: String,
        val timeslot: String,
        val tasks: List<Task>
)
