/*
 * Serializable wrapper carrying a list of timeline tasks under "entities".
 */
package com.jalrinex.mcss2.model.timelinetask

import kotlinx.serialization.Serializable

@Serializable
data class WrapperTimelineTask(
  val entities: List<TimelineTask>
)
