/*
 * Collects a blood pressure reading from two text fields that share one allowed range and unit.
 * Each field's watcher parses its text, keeps only in-range integers in the matching private
 * field, then combines both values and pushes them to setValueCallback, which gets null until both
 * are valid. Nothing is wired until setupComponent runs.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ObservationBloodPressureComponentBinding
import com.jalrinex.mcss2.ui.common.InputErrorDebouncer
import com.jalrinex.mcss2.utils.showSoftKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.ranges.IntRange

class BloodPressureComponent(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    var setValueCallback: (bloodPressure: BloodPressure?) -> Unit = {}
    var onInputEnterAction: () -> Unit = {}

    private var systolic: Int? = null
    private var diastolic: Int? = null

    private val binding = ObservationBloodPressureComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Wires both fields with the same range, so their error message and unit suffix are identical;
     * typing reports nothing before this is called.
     */
    fun setupComponent(pressureRange: IntRange, unit: String) {
        // Systolic
        setupInput(binding.systolicInputLayout, binding.systolicInput, pressureRange, unit) {
            systolic = it
            onPressureChange(it, diastolic)
        }
        // Diastolic
        setupInput(binding.diastolicInputLayout, binding.diastolicInput, pressureRange, unit) {
            diastolic = it
            onPressureChange(systolic, it)
        }
        // Focus on systolic
        binding.systolicInput.showSoftKeyboard()
        // Set keyboard action on "Done"
        binding.diastolicInput.setOnEditorActionListener { _, _, _ ->
            onInputEnterAction()
            // Returning false leaves the event unconsumed, so the default Done handling still runs
            // after onInputEnterAction.
            false
        }
    }

    private fun onPressureChange(sys: Int?, dia: Int?) {
        // Example: systolic 120 with diastolic empty or out of range yields null, so callers never
        // see a partial reading.
        val pressure = if (sys != null && dia != null) BloodPressure(sys, dia) else null
        setValueCallback.invoke(pressure)
        updateInformationBox(pressure)
    }

    private fun setupInput(
        layout: TextInputLayout,
        input: TextInputEditText,
        pressureRange: IntRange,
        unit: String,
        onInputChanged: (value: Int?) -> Unit
    ) {
        // The message shows the range's first and last bounds with the unit, for example 40 and
        // 250 for the range 40..250.
        val errorText = context.getString(R.string.observations_create_errors_rangeValidationMessage, pressureRange.first.toString(), pressureRange.last.toString(), unit)
        val errorDebouncer = InputErrorDebouncer(layout, errorText)

        layout.suffixText = unit
        layout.errorIconDrawable = null

        input.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or non-integer text parses to null and clears that side of the reading; an
                // in-range number is passed on unchanged.
                val value = s.toString().toIntOrNull()
                val isValidInput = value != null && pressureRange.contains(value)
                onInputChanged(if (isValidInput) value else null)

                // Only a parsed number outside the range counts as an error, so an empty field
                // clears it; the flag goes to the debouncer on every change.
                val hasError = value != null && !isValidInput
                errorDebouncer.bounce(hasError)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun updateInformationBox(bloodPressure: BloodPressure?) {
        // The box appears only for a complete reading whose diastolic exceeds systolic, such as 80
        // over 90, and not for 120 over 80.
        binding.informationBox.isVisible = bloodPressure != null && bloodPressure.diastolic > bloodPressure.systolic
    }
}
