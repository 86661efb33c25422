/*
 * Serializable task kinds, each written and read by its snake_case SerialName rather than by the
 * constant name.
 */
package com.jalrinex.mcss2.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TaskType {
    @SerialName("calendar")
    CALENDAR,

    @SerialName("ordination")
    ORDINATION,

    @SerialName("need_based")
    NEEDBASED
}
