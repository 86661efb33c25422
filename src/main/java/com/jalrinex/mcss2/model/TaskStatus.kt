/*
 * Derives a status for a timeline task: a non-null completed value wins over the incomplete-tasks
 * flag, and SCHEDULED is the fallback.
 */
package com.jalrinex.mcss2.model

import com.jalrinex.mcss2.model.timelinetask.TimelineTask

enum class TaskStatus {
    DELAYED,
    SCHEDULED,
    COMPLETED;

    companion object {
        fun getFrom(task: TimelineTask): TaskStatus {
            return if (task.completed != null) {
                COMPLETED
            } else if (task.hasIncompleteTasks) {
                DELAYED
            } else {
                SCHEDULED
            }
        }
    }
}
