/*
 * A text field for whole numbers that gives setValueCallback the typed number when it parses and
 * lies in the range, and null otherwise. Call setupComponent once before use. It adds a text
 * watcher that reports each value and pushes the raw parsed number into currentNumber. It also
 * starts a collector that shows the range error only after an out-of-range number has stood for
 * 600 ms, because collectLatest cancels the pending delay when new input arrives.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ObservationNumberBinding
import com.jalrinex.mcss2.utils.showSoftKeyboard
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class IntNumberComponent : FrameLayout {

  var setValueCallback: (Int?) -> Unit = {}
  var onInputEnterAction: () -> Unit = {}

  internal val binding: ObservationNumberBinding =
    ObservationNumberBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
  internal val currentNumber = MutableStateFlow<Int?>(null)

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  fun setupComponent(
    intRange: IntRange,
    unit: String,
    hint: String,
    lifecycleOwner: LifecycleOwner
  ) {
    binding.inputLayout.suffixText = unit
    binding.input.hint = hint
    binding.input.showSoftKeyboard()
    with (binding.inputLayout){
      // A blank error turns on the TextInputLayout error area with no text, and the error icon is
      // removed.
      error = " "
      errorIconDrawable = null
    }

    binding.input.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        p0: CharSequence?,
        p1: Int,
        p2: Int,
        p3: Int
      ) {
        // empty
      }

      override fun onTextChanged(input: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val intValue = input.toString().toIntOrNull()
        val validValue: Int? =
          if (intValue == null || !intRange.contains(intValue)) {
            null
          } else intValue

        setValueCallback(validValue)
        lifecycleOwner.lifecycleScope.launch {
          // Emits the unfiltered number, so the collector treats empty or unparsable input as no
          // error while still flagging out-of-range numbers.
          currentNumber.emit(intValue)
        }
      }

      override fun afterTextChanged(p0: Editable?) {
        // empty
      }
    })
    binding.input.setOnEditorActionListener { _, actionId, _ ->
      onInputEnterAction()
      // Returning false leaves the editor action's default handling in place.
      false
    }

    lifecycleOwner.lifecycleScope.launch {
      lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        currentNumber.collectLatest {
          if (it == null || intRange.contains(it)) {
            binding.inputLayout.error = null
            return@collectLatest
          }
          delay(600)
          binding.inputLayout.error =
            context?.getString(
              R.string.observations_create_errors_rangeValidationMessage,
              intRange.first.toString(),
              intRange.last.toString(),
              unit
            )
        }
      }
    }
  }
}
