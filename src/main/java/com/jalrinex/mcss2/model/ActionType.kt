package com.jalrinex.mcss2.model

import kotlinx.serialization.Serializable

/**
 * Whether a status option counts as the task being done.
 */
@Serializable
enum class ActionType {
    ACTION,
    NON_ACTION,
}
