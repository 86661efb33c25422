/*
 * Base for timeline list rows, requiring each to expose a timestamp.
 */
package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.ui.common.SimpleListBaseItem
import java.time.OffsetDateTime

abstract class TimelineTaskItem : SimpleListBaseItem() {
    abstract val timestamp: OffsetDateTime
}
