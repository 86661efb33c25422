package com.jalrinex.mcss2.ui.common

import androidx.annotation.StringRes
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * The title of a section header: a string resource, a plain title or a date shown relative to today.
 */
sealed class HeaderItem {
  abstract val uniqueId: String

  data class Ref(@StringRes val ref: Int) : HeaderItem() {
    override val uniqueId: String get() = "ref-$ref"
  }

  data class Title(val title: String) : HeaderItem() {
    override val uniqueId: String get() = "title-$title"
  }

  data class ByLocalDate(val date: LocalDate) : HeaderItem() {
    override val uniqueId: String get() = "date-$date"
  }

  data class ByOffsetDateTime(val dateTime: OffsetDateTime) : HeaderItem() {
    override val uniqueId: String get() = "dateTime-$dateTime"
  }
}
