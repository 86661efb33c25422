/*
 * Lets the user pick the date and time at which a sign task was performed, starting from a
 * ZonedDateTime passed in the navigation arguments. The dialog copies that value into the view
 * model's performedAt flow, then redraws from that flow: each emission relabels the date and time
 * buttons and rebuilds both pickers from the current value. Picked dates and times go back to the
 * view model. While the view model reports a future date and time, a warning shows and Save is
 * disabled. Save writes the value into the previous back stack entry's saved state and pops the
 * dialog.
 */
package com.jalrinex.mcss2.ui.signingtask.performedAt

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentSignTaskPerformedAtDialogBinding
import com.jalrinex.mcss2.ui.common.BaseDaggerDialogFragment
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.MaterialTimePicker.INPUT_MODE_CLOCK
import com.google.android.material.timepicker.TimeFormat
import java.time.Instant
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Dialog which allows a user to set a custom date and time for a sign task
 */
class PerformedAtDialog : BaseDaggerDialogFragment() {

  @Inject
  lateinit var viewModel: PerformedAtViewModel

  /**
   * Holds a value only between onCreateView and onDestroyView, and every !! access relies on that
   * window.
   */
  private var binding: FragmentSignTaskPerformedAtDialogBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = FragmentSignTaskPerformedAtDialogBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // With no arguments, performedAt keeps whatever the view model holds, and the collector below
    // draws nothing while it is null.
    arguments?.let {
      val safeArgs = PerformedAtDialogArgs.fromBundle(it)
      viewModel.performedAt.value = safeArgs.performedAt
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding!!.toolbar.setNavigationOnClickListener {
      dismiss()
    }

    binding!!.toolbar.setOnMenuItemClickListener {
      return@setOnMenuItemClickListener when (it.itemId) {
        R.id.action_save -> {
          saveAndExit()
          true
        }
        else -> false
      }
    }

    viewLifecycleOwner.lifecycleScope.launch {
      // Repeats on the fragment's own lifecycle, not the view lifecycle
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          // Each emission builds new pickers and replaces the button listeners, so a picker always
          // opens on the latest value. Selectable days run from local midnight
          // MAX_DAYS_BACK_SELECTION days back up to now. On the 10th, for example, that is about
          // the 3rd through the 10th. The initial selection is the local date at UTC midnight,
          // which is how the picker encodes days and how the listener below decodes them.
          viewModel.performedAt.filterNotNull().collect { performedAt: ZonedDateTime ->

            val selectedDate = MaterialDatePicker.Builder.datePicker()
              .setCalendarConstraints(
                CalendarConstraints
                  .Builder()
                  .setValidator(
                    CompositeDateValidator.allOf(
                      listOf(
                        DateValidatorPointForward.from(
                          OffsetDateTime.now()
                            .truncatedTo(ChronoUnit.DAYS)
                            .minusDays(MAX_DAYS_BACK_SELECTION)
                            .toInstant()
                            .toEpochMilli()
                        ),
                        DateValidatorPointBackward.before(OffsetDateTime.now().toInstant().toEpochMilli())
                      )
                    )
                  )
                  .build()
              )
              .setSelection(performedAt.toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
              .setTheme(R.style.MaterialCalendar)
              .build()

            selectedDate.addOnPositiveButtonClickListener {
              // Only the date part, read in UTC as the picker reports it, is passed on. The time
              // of day is picked separately.
              val date = Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
              viewModel.selectedDate(date)
            }

            // Formatted in the device locale: the date in MEDIUM style here, the time in SHORT
            // style below.
            binding!!.selectDateButton.text = DateTimeFormatter
              .ofLocalizedDate(FormatStyle.MEDIUM).format(performedAt)
            binding!!.selectDateButton.setOnClickListener {
              selectedDate.show(childFragmentManager, MATERIAL_DATE_PICKER)
            }

            val selectedTime = MaterialTimePicker.Builder()
              .setTimeFormat(
                if (DateFormat.is24HourFormat(context)) {
                  TimeFormat.CLOCK_24H
                } else {
                  TimeFormat.CLOCK_12H
                }
              )
              .setHour(performedAt.hour)
              .setMinute(performedAt.minute)
              .setInputMode(INPUT_MODE_CLOCK)
              .build()

            selectedTime.addOnPositiveButtonClickListener {
              // Seconds and the zone are not part of the pick, so only hour and minute are passed
              // on.
              val time = LocalTime.of(selectedTime.hour, selectedTime.minute)
              viewModel.selectedTime(time)
            }

            binding!!.selectTimeButton.text = DateTimeFormatter
              .ofLocalizedTime(FormatStyle.SHORT).format(performedAt)
            binding!!.selectTimeButton.setOnClickListener {
              selectedTime.show(childFragmentManager, MATERIAL_TIME_PICKER)
            }
          }
        }
        launch {
          // Disabling the save group keeps saveAndExit from running while a future value is
          // selected.
          viewModel.isFutureDateTimeSelected.collect {
            binding!!.selectedFutureTimeWarning.isVisible = it
            binding!!.toolbar.menu.setGroupEnabled(R.id.group_save, !it)
          }
        }
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view is not retained while the fragment lives on.
    binding = null
  }

  private fun saveAndExit() {
    // The previous screen must read the "savedPerformedAt" key from its SavedStateHandle to get
    // the result. The !! throws if performedAt is still null.
    findNavController()
      .previousBackStackEntry?.savedStateHandle
      ?.set("savedPerformedAt", viewModel.performedAt.value!!)

    findNavController().popBackStack()
  }

  override fun getTheme(): Int = R.style.DialogTheme

  companion object {
    private const val MATERIAL_DATE_PICKER = "MaterialDatePicker"
    private const val MATERIAL_TIME_PICKER = "MaterialTimePicker"
    /**
     * The number of days before today that the date picker still accepts.
     */
    private const val MAX_DAYS_BACK_SELECTION = 7L
  }

}
