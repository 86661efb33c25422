package com.jalrinex.mcss2.ui.timeline

import java.time.OffsetDateTime
import kotlin.comparisons.compareValues

/** Orders timeline task pairs by their [OffsetDateTime] first component. */
internal class TimelineTaskTimeComparator<T> : Comparator<Pair<OffsetDateTime, T>> {
  /**
   * Only the time is compared; the second component never affects the order.
   */
  override fun compare(o1: Pair<OffsetDateTime, T>, o2: Pair<OffsetDateTime, T>): Int =
    compareValues<OffsetDateTime>(o1.first, o2.first)
}
