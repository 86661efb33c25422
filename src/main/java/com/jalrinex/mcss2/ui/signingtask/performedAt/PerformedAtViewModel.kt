package com.jalrinex.mcss2.ui.signingtask.performedAt

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapNotNull

class PerformedAtViewModel @Inject constructor() {
    /**
     * The selected performed-at date and time.
     */
    val performedAt: MutableStateFlow<ZonedDateTime?> = MutableStateFlow(null)

    /**
     * Emits true when the selected performed-at date and time lies in the
     * future, false otherwise. Nothing is emitted while no value is set.
     */
    val isFutureDateTimeSelected: Flow<Boolean> = performedAt.mapNotNull {
        // Compared with the clock at emission time, so the result does not change as time passes.
        // StateFlow skips equal values, so setting the same value again does not re-check.
        it?.isAfter(ZonedDateTime.now())
    }

    fun selectedDate(localDate: LocalDate) {
        // Requires performedAt to be set first, or this throws NullPointerException. Only the date
        // changes; the time and zone stay.
        performedAt.value = performedAt.value!!.with(localDate)
    }

    fun selectedTime(localTime: LocalTime) {
        // Also requires a value first. Replacing the time with 14:30 keeps the date and zone.
        performedAt.value = performedAt.value!!.with(localTime)
    }

}
