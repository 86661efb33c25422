package com.jalrinex.mcss2.utils

import android.content.res.Resources
import com.jalrinex.mcss2.R
import java.time.Duration
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

/**
 * A singleton helper for handling date formatting. Should be used as a default in the application.
 */
object DateHelper {

    /**
     * A helper function to retrieve if a given date is within an interval.
     */
    fun isWithinInterval(
        dateTime: OffsetDateTime,
        fromDateTime: OffsetDateTime,
        toDateTime: OffsetDateTime
    ): Boolean {
        return dateTime.isAfter(fromDateTime) && dateTime.isBefore(toDateTime)
    }

    /**
     * Readable duration between two dates.
     * Returns null if difference is negative according to user's clock time.
     */
    fun readableDuration(fromDate: OffsetDateTime, toDate: OffsetDateTime, resources: Resources): String? {
        val duration = Duration.between(fromDate, toDate)
        return when {
            // Any negative difference, even -59 seconds, returns null.
            duration.isNegative -> {
                null
            }
            duration.toMinutes() == 0L -> {
                "< ${resources.getString(R.string.date_numberOf_minutes_abbr, 1)}"
            }
            // Covers 1 to 59 whole minutes. For example, 45 min 50 s shows 45.
            duration.toMinutes() < MINUTES_PER_HOUR -> {
                resources.getString(R.string.date_numberOf_minutes_abbr, duration.toMinutes().toInt())
            }
            // Days are checked before hours, so 25 hours or 1 day 5 hours both show only "1 day".
            duration.toDays() >= 1 -> {
                val days = duration.toDays().toInt()
                resources.getQuantityString(R.plurals.date_numberOf_days, days, days)
            }
            // Hours are truncated, so 119 minutes shows 1 hour.
            duration.toHours() >= 1 -> {
                val hours = duration.toHours().toInt()
                resources.getQuantityString(R.plurals.date_numberOf_hours, hours, hours)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Formats the [date] into a relative date string.
     *
     * @param date The [OffsetDateTime] to format.
     * @param relativeTo The [OffsetDateTime] to compare [date] to.
     * @param resources The [Resources] instance.
     * @param excludeYearInFallbackDate if `true` the year will not be included in the fallback date format (if any),
     * for example "dd MMM". If `false` the year will be included according to locale format (see [formatDate])
     *
     * @return A string with the following format is returned:
     *   - If [date] and [relativeTo] is on the same day; "Today".
     *   - If [date] and [relativeTo] is exactly one day before [relativeTo]; "Yesterday".
     *   - If [date] and [relativeTo] is exactly one day after [relativeTo]; "Tomorrow".
     *   - Otherwise the date is formatted according to:
     *       - If [excludeYearInFallbackDate] is `true`; "dd MMM".
     *       - If [excludeYearInFallbackDate] is `false`; localized format, see [formatDate].
     */
    fun formatRelativeDate(
        date: OffsetDateTime,
        relativeTo: OffsetDateTime,
        resources: Resources,
        excludeYearInFallbackDate: Boolean = false
    ): String {
        // Both values are moved to the device zone before taking the date, so "today" follows the
        // device's calendar day. For example, 23:30+00:00 falls on the next day in a zone at
        // +02:00.
        val localDate = date.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        val relativeToLocalDate =
            relativeTo.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()

        return when {
            localDate == relativeToLocalDate -> {
                resources.getString(R.string.date_today)
            }
            localDate == relativeToLocalDate.minusDays(1) -> {
                resources.getString(R.string.date_yesterday)
            }
            localDate == relativeToLocalDate.plusDays(1) -> {
                resources.getString(R.string.date_tomorrow)
            }
            else -> if (excludeYearInFallbackDate) formatDateToDayMonth(date, resources) else formatDate(date)
        }
    }

    /**
     * Formats the date in a relative manner, see [formatRelativeDate].
     *
     * @return A string with the following format is returned:
     *   - If [date] and [relativeTo] are on the same day; "Today, $time".
     *   - If [date] and [relativeTo] is exactly one day before [relativeTo]; "Yesterday, $time".
     *   - If [date] and [relativeTo] is exactly one day after [relativeTo]; "Tomorrow, $time".
     *   - Otherwise the date is formatted according to; "$localizedDate, $time", see [formatDate].
     */
    fun formatRelativeDateTime(date: OffsetDateTime, relativeTo: OffsetDateTime, resources: Resources): String {
        return "${formatRelativeDate(date, relativeTo, resources)}, ${formatTime(date)}"
    }

    /**
     * Formats the [day] to the nearest day if applicable.
     *
     * @param day The [OffsetDateTime] to format.
     * @see formatRelativeDate
     */
    fun toNearDayOrWeekday(day: OffsetDateTime, today: OffsetDateTime, resources: Resources): String {
        val localDate = day.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        val relativeToLocalDate =
            today.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate()

        // Beyond one day either way only the short weekday name is shown, so dates a week apart
        // read the same.
        return when {
            localDate == relativeToLocalDate -> {
                resources.getString(R.string.date_today)
            }
            localDate == relativeToLocalDate.minusDays(1) -> {
                resources.getString(R.string.date_yesterday)
            }
            localDate == relativeToLocalDate.plusDays(1) -> {
                resources.getString(R.string.date_tomorrow)
            }
            else -> localDate.dayOfWeek.getDisplayName(TextStyle.SHORT, getCurrentLocale(resources))
        }
    }

    /**
     * "HH" gives a 24-hour clock whatever the locale's convention is.
     */
    private val clockTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    /**
     * Formats the [date] as a clock time: HH:mm.
     *
     * @param date - The [OffsetDateTime] to format.
     * @return A string with format HH:mm is returned.
     */
    fun formatTime(date: OffsetDateTime): String {
        return date.atZoneSameInstant(ZoneId.systemDefault()).format(clockTimeFormatter)
    }

    /**
     * Formats the [date] as a date, localized according to [FormatStyle.MEDIUM] with the default locale.
     *
     * @param date - The [OffsetDateTime] to format.
     * @return A string with the formatted data according to the format specified.
     */
    fun formatDate(date: OffsetDateTime ): String {
        // This formats in the device zone with the JVM default locale, matching formatTime. On a
        // +02:00 device, 23:30+00:00 on day D shows day D+1 together with 01:30.
        return date.atZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    }

    /**
     * Formatting a date to day & monthName according to the locale of [resources].
     *
     * @param date - The [OffsetDateTime] to format.
     * @return A string with the formatted data according to the format specified.
     */
    fun formatDateToDayMonth(date: OffsetDateTime, resources: Resources): String {
        // This uses the device zone too, but takes the locale from resources instead of the
        // JVM default.
        return date.atZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("dd MMM").withLocale(getCurrentLocale(resources)))
    }

    /**
     * Uses the current app locale to determine which locale to use.
     *
     * @return the current locale
     */
    private fun getCurrentLocale(resources: Resources): Locale {
        // The first entry of the configuration's locale list is used.
        return resources.configuration.locales[0]
    }

    /**
     * Formats the date in a non-relative manner.
     *
     * @param date The [OffsetDateTime] to format.
     *
     * @return A string with the following format is returned: $(dateString), $(timeString)
     */
    fun formatDateTime(date: OffsetDateTime): String = "${formatDate(date)}, ${formatTime(date)}"

    /**
     * Formats a range between [startDate] and [endDate].
     *
     * @param startDate The [OffsetDateTime] to format as the start date.
     * @param endDate The [OffsetDateTime] to format as the end date.
     *
     * @return A string with one of the following formats is returned:
     *   - Single point in time; date, time
     *   - Same day; date, startTime - endTime
     *   - Date range with time; startDate - endDate
     */
    fun formatDateTimeRange(startDate: OffsetDateTime, endDate: OffsetDateTime): String {
        return when {
            // OffsetDateTime equality compares the offset as well, so the same instant with
            // different offsets is not treated as a single point.
            startDate == endDate -> formatDateTime(startDate)
            // The days are compared in the device zone that the output is formatted in.
            startDate.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() == endDate.atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() ->
                "${formatDate(startDate)}, ${formatTimeRange(startDate, endDate)}"
            else -> "${formatDateTime(startDate)} - ${formatDateTime(endDate)}"
        }
    }

    /**
     * Formats the date range between [startDate] and [endDate].
     *
     * @param startDate The [OffsetDateTime] to format as the start date.
     * @param endDate The [OffsetDateTime] to format as the end date.
     *
     * @return A string with the following format is returned: $startDate - $endDate
     */
    fun formatDateRange(startDate: OffsetDateTime, endDate: OffsetDateTime): String {
        return "${formatDate(startDate)} - ${formatDate(endDate)}"
    }

    /**
     * Formats the time range between [startDate] and [endDate].
     *
     * @param startDate The [OffsetDateTime] to format as the start date.
     * @param endDate The [OffsetDateTime] to format as the end date.
     *
     * @return A string with the following format is returned: $startDate - $endDate
     */
    fun formatTimeRange(startDate: OffsetDateTime, endDate: OffsetDateTime): String {
        return "${formatTime(startDate)} - ${formatTime(endDate)}"
    }

    /**
     * Formats a range between [startDate] and [endDate] using relative dates.
     *
     * @param startDate The [OffsetDateTime] to format as the start date.
     * @param endDate The [OffsetDateTime] to format as the end date.
     * @param relativeTo The [OffsetDateTime] to compare both [startDate] and [endDate] to.
     *
     * @return A string with one of the following formats is returned:
     *   - Single point in time; relativeDate, time
     *   - Same day; relativeDate, startTime - endTime
     *   - Date range with time, see [formatRelativeDate] for the date specifiers; relativeDate - relativeDate
     */
    fun formatRelativeDateTimeRange(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
        relativeTo: OffsetDateTime,
        resources: Resources
    ): String {
        return when {
            // Same offset-sensitive equality as in formatDateTimeRange. The same-day check also
            // uses each value's own offset.
            startDate == endDate -> formatRelativeDateTime(startDate, relativeTo, resources)
            startDate.toLocalDate() == endDate.toLocalDate() ->
                "${formatRelativeDate(startDate, relativeTo, resources)}, ${formatTimeRange(startDate, endDate)}"
            else ->
                "${formatRelativeDateTime(startDate, relativeTo, resources)} - ${formatRelativeDateTime(endDate, relativeTo, resources)}"
        }
    }

    /**
     * This zone is fixed and does not follow the device's zone setting.
     */
    val stockholmZoneId: ZoneId = ZoneId.of("Europe/Stockholm")

    private const val MINUTES_PER_HOUR: Int = 60
}
