/*
 * A FrameLayout for entering a decimal number limited to a DoubleProgression's range, with an
 * optional checkbox for marking the value absent. setupComponent must run once before use: it sets
 * the unit suffix, hint, input filter and listeners. Each text change parses the input, reports
 * the in-range value or null through setValueCallback, passes an out-of-range flag to a Debouncer,
 * and emits the raw value into a StateFlow. A lifecycle-bound collector of that flow shows the
 * range error after a 600 ms pause. Checking the box caches and clears the typed text, and
 * unchecking it brings the text back.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutInputDecimalNumberBinding
import com.jalrinex.mcss2.utils.DecimalFilter
import com.jalrinex.mcss2.utils.DoubleProgression
import com.jalrinex.mcss2.utils.hideSoftKeyboard
import com.jalrinex.mcss2.utils.showSoftKeyboard

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class InputDecimalNumberComponent(
        context: Context,
        attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {
    
    /**
     * Receives the parsed number only when it lies inside the progression's range; empty,
     * unparsable or out-of-range text yields null.
     */
    var setValueCallback: (Double?) -> Unit = {}
    var onInputEnterAction: () -> Unit = {}
    /**
     * Receives the checkbox state after the text has been cleared or restored.
     */
    var absentReasonCallback: (Boolean) -> Unit = {}
    
    /**
     * Holds the text typed before the checkbox was checked, so unchecking can restore it.
     */
    private var cachedUserInput: String = ""
    
    private val binding = LayoutInputDecimalNumberBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ this,
            /* attachToParent = */ true,
    )
    
    /**
     * Holds the raw parsed value, including out-of-range ones, so the collector below can decide
     * whether to show the error; null means empty or unparsable text.
     */
    private val currentNumber = MutableStateFlow<Double?>(null)
    
    fun setupComponent(
            progression: DoubleProgression,
            decimalFilter: DecimalFilter,
            unit: String,
            inputHint: String,
            lifecycleOwner: LifecycleOwner,
            canEnterAbsentReason: Boolean = false,
            expandLayoutOnError: Boolean = false,
    ) {
        
        // Given a 600 ms delay, a callback that sets the range message and a callback that clears
        // it.
        val debouncer = Debouncer(
                /* handler = */ Handler(Looper.getMainLooper()),
                /* delay = */ 600L.toDuration(DurationUnit.MILLISECONDS),
                /* onAction = */ {
                    binding.inputLayout.error = context?.getString(
                            R.string.observations_create_errors_rangeValidationMessage,
                            progression.range.start.toString(),
                            progression.range.endInclusive.toString(),
                            unit
                    )
                },
                /* onReset = */ {
                    binding.inputLayout.error = null
                }
        )
        
        binding.apply {
            inputLayout.apply {
                suffixText = unit
            }
            input.apply {
                hint = inputHint
                filters = arrayOf(decimalFilter)
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }
            
            inputLayout.error = if (canEnterAbsentReason) {
                ""
            } else {
                " "
            }
            
            // Set and clear the error when the layout should not expand for errors
            if (!expandLayoutOnError) {
                inputLayout.error = " "
                inputLayout.error = null
            }
            inputLayout.errorIconDrawable = null
            
            absentReasonCheckbox.apply {
                // The checkbox is shown only when absent reasons are allowed.
                visibility = if (!canEnterAbsentReason) GONE else VISIBLE
                setOnCheckedChangeListener { _, isChecked ->
                    input.hint = if (isChecked) {
                        null
                    } else {
                        inputHint
                    }
                    // The text is cached before clearing, because clearing fires onTextChanged,
                    // which reports null through setValueCallback.
                    if (isChecked) {
                        cachedUserInput = input.text.toString()
                        input.text?.clear()
                        input.clearFocus()
                        input.hideSoftKeyboard()
                    } else {
                        input.requestFocus()
                        input.showSoftKeyboard()
                        // Cached text is restored only if it parses and lies in range. For
                        // example, with range 0.0..10.0 a cached "12" reports null and leaves the
                        // field empty.
                        val newValue = cachedUserInput.toDoubleOrNull()?.takeIf {
                            it in progression.range
                        }
                        if (newValue != null) {
                            input.setText(cachedUserInput)
                            // Puts the cursor after the restored text.
                            input.setSelection(cachedUserInput.length)
                            setValueCallback.invoke(newValue)
                        } else {
                            setValueCallback.invoke(null)
                        }
                    }
                    // Runs after setValueCallback, so listeners see the value before the absent
                    // state.
                    absentReasonCallback.invoke(isChecked)
                }
            }
            
            input.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Typing again unchecks the box, and its listener then restores any cached
                    // in-range text.
                    binding.absentReasonCheckbox.isChecked = false
                }
            }
            
            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Returns null for input such as "" that is not a valid number.
                    val newValue = text.toString().toDoubleOrNull()
                    // Passes true only for a number that parses but falls outside the range.
                    debouncer.bounce(newValue != null && newValue !in progression.range)
                    setValueCallback.invoke(newValue?.takeIf { it in progression.range })
                    // emit is a suspend function, so it is launched in the owner's scope.
                    lifecycleOwner.lifecycleScope.launch {
                        currentNumber.emit(newValue)
                    }
                }
                
                override fun afterTextChanged(s: Editable?) = Unit
            })
            
            lifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the owner is at least STARTED and restarts each time
                // it returns to that state.
                lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels a pending delay when a new value arrives. In range
                    // 0..10, typing "1" then "15" clears the error at once, and "15" shows it only
                    // if it stays for 600 ms.
                    currentNumber.collectLatest {
                        if (it == null || it in progression.range) {
                            binding.inputLayout.isErrorEnabled = false
                            inputLayout.error = ""
                            return@collectLatest
                        }
                        delay(600)
                        binding.inputLayout.isErrorEnabled = true
                        inputLayout.error = context?.getString(
                                R.string.observations_create_errors_rangeValidationMessage,
                                progression.range.start.toString(),
                                progression.range.endInclusive.toString(),
                                unit
                        )
                    }
                }
            }
            
            input.setOnEditorActionListener { _, _, _ ->
                onInputEnterAction.invoke()
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the callback.
                false
            }
        }
    }
    
    fun showSoftKeyBoard() {
        binding.input.showSoftKeyboard()
    }
    
    fun hideSoftKeyBoard() {
        binding.input.hideSoftKeyboard()
    }
}
