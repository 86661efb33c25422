package com.jalrinex.mcss2.ui.timeline

import java.time.OffsetDateTime
import kotlin.comparisons.compareValues

/** Orders patient task pairs by their [OffsetDateTime] first component. */
internal class PatientTaskTimeComparator<T> : Comparator<Pair<OffsetDateTime, T>> {
  /**
   * Equal times compare as zero, so a stable sort keeps their input order.
   */
  override fun compare(o1: Pair<OffsetDateTime, T>, o2: Pair<OffsetDateTime, T>): Int =
    compareValues<OffsetDateTime>(o1.first, o2.first)
}
