/*
 * Problem codes reported for Exorlive workouts, each mapped to a title and a message string
 * resource for showing the error.
 */
package com.jalrinex.mcss2.model.supportinginfo

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Problem {
    @SerialName("assistantNotFound")
    ASSISTANT_NOT_FOUND,

    @SerialName("other")
    OTHER,

    /**
     * Without a SerialName, this constant is encoded and decoded under its own name, and it is
     * also ExorliveWorkout's default problem.
     */
    UNKNOWN;

    @get:StringRes
    val errorTitle: Int
        get() = when (this) {
            ASSISTANT_NOT_FOUND -> R.string.task_supportingInfo_exorlive_problems_assistantNotFound_title
            OTHER -> R.string.task_supportingInfo_exorlive_problems_other_title
            // UNKNOWN reuses the generic OTHER title, and it also reuses the OTHER message below.
            UNKNOWN -> R.string.task_supportingInfo_exorlive_problems_other_title
        }

    @get:StringRes
    val errorDescription: Int
        get() = when (this) {
            ASSISTANT_NOT_FOUND -> R.string.task_supportingInfo_exorlive_problems_assistantNotFound_message
            OTHER -> R.string.task_supportingInfo_exorlive_problems_other_message
            UNKNOWN -> R.string.task_supportingInfo_exorlive_problems_other_message
        }
}
