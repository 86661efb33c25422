/*
 * Shows and edits a performedAt date-time through two buttons that open Material date and time
 * pickers. setupComponent must run before anything reads performedAt, because performedAt is
 * lateinit and the pickers and listeners are built there. Each confirmed pick replaces only the
 * date or only the time. It shows a warning if the result is in the future, refreshes both button
 * labels and passes the new value to onSelectedPerformedAt. The date picker allows only days from
 * seven days back up to now.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ObservationPerformedAtComponentBinding
import com.jalrinex.mcss2.utils.DateHelper
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.time.Instant
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit

class PerformedAtComponent(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {

    private val binding = ObservationPerformedAtComponentBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults to a no-op, so the caller must set it to be told about picks.
     */
    var onSelectedPerformedAt: ((ZonedDateTime) -> Unit) = {}
    lateinit var performedAt: ZonedDateTime

    fun setupComponent(
        initialPerformedAt: ZonedDateTime,
        childFragmentManager: FragmentManager,
        onDialogToggled: () -> Unit
    ) {
        // Must be assigned before updateDateTimeUI, which reads it. Reading performedAt before
        // setupComponent throws UninitializedPropertyAccessException.
        this.performedAt = initialPerformedAt

        updateDateTimeUI()

        // Date picker
        val calendarConstraints = CalendarConstraints.Builder()
            .setValidator(
                CompositeDateValidator.allOf(
                listOf(
                    DateValidatorPointForward.from(OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).minusDays(MAX_DAYS_BACK_SELECTION).toInstant().toEpochMilli()),
                    DateValidatorPointBackward.before(OffsetDateTime.now().toInstant().toEpochMilli())
                )))
            .build()

        // Both bounds are fixed when setupComponent runs. The earliest allowed day starts at
        // midnight seven days back, and the latest is the current instant: if now is the 10th at
        // 15:00, the 3rd through the 10th can be picked. The selection is given as UTC midnight of
        // performedAt's local date because the picker counts days in UTC millis. This shows the
        // same calendar day in any zone.
        val materialDatePicker =
            MaterialDatePicker.Builder.datePicker()
                .setCalendarConstraints(calendarConstraints)
                .setSelection(performedAt.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
                .setTheme(R.style.MaterialCalendar)
                .build()

        // Time picker
        val materialTimePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(context)) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(performedAt.hour)
            .setMinute(performedAt.minute)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .build()

        // onDialogToggled runs right after show is requested, not when the dialog closes.
        binding.buttonDate.setOnClickListener {
            materialDatePicker.show(childFragmentManager, MATERIAL_DATE_PICKER)
            onDialogToggled()
        }
        binding.buttonTime.setOnClickListener {
            materialTimePicker.show(childFragmentManager, MATERIAL_TIME_PICKER)
            onDialogToggled()
        }

        materialDatePicker.addOnPositiveButtonClickListener {
            // The picker returns UTC midnight of the chosen day, so reading it back in UTC yields
            // that calendar day. with(LocalDate) keeps the time and zone: picking the 5th turns
            // 12th 14:30 into 5th 14:30.
            performedAt = performedAt.with(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate())
            checkFutureTimeSelected()
            updateDateTimeUI()
            onSelectedPerformedAt(performedAt)
        }

        materialTimePicker.addOnPositiveButtonClickListener {
            // Seconds and nanoseconds become zero, since only hour and minute are taken.
            val localTime = LocalTime.of(materialTimePicker.hour, materialTimePicker.minute)
            // with(LocalTime) keeps the date and zone, so only the clock time changes.
            performedAt = performedAt.with(localTime)
            checkFutureTimeSelected()
            updateDateTimeUI()
            onSelectedPerformedAt(performedAt)
        }
    }

    private fun updateDateTimeUI() {
        setDateText(performedAt)
        setTimeText(performedAt)
    }

    private fun checkFutureTimeSelected() {
        // Only the picker confirmations call this, so an initial value that is already in the
        // future shows no warning.
        binding.selectedFutureTimeWarning.isVisible = performedAt.isAfter(ZonedDateTime.now())
    }

    private fun setDateText(performedAt: ZonedDateTime) {
        // The label is computed against the current time only when updateDateTimeUI runs, and it
        // does not change afterwards as time passes.
        binding.buttonDate.text = DateHelper.formatRelativeDate(performedAt.toOffsetDateTime(), OffsetDateTime.now(), context.resources, true)
    }

    private fun setTimeText(performedAt: ZonedDateTime) {
        // Uses the short time style of the default locale.
        binding.buttonTime.text = performedAt.format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
    }

    companion object {
        /**
         * Number of days before today that bounds the earliest selectable date.
         */
        private const val MAX_DAYS_BACK_SELECTION = 7L
        /**
         * Fragment tags under which the two dialogs are shown.
         */
        private const val MATERIAL_DATE_PICKER = "MaterialDatePicker"
        private const val MATERIAL_TIME_PICKER = "MaterialTimePicker"
    }

}
