package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.timelinetask.TimelineTask

/**
 * Fallback action for the timeline task source.
 *
 * Used when there is no location or the repository has no timeline for it. Produces an empty list.
 */
internal class EmptyTimelineTasksAction {
  /**
   * Returns at once without touching the repository; a missing location or timeline yields no
   * tasks.
   */
  suspend operator fun invoke(): List<TimelineTask> = emptyList()
}
