/*
 * Ties a text input layout's error display to a Debouncer with a 600 ms delay and forwards each
 * bounce call to it; one callback sets the given message as the layout's error and the other
 * clears it.
 */
package com.jalrinex.mcss2.ui.common

import com.google.android.material.textfield.TextInputLayout
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class InputErrorDebouncer(
    private val layout: TextInputLayout,
    private val errorMessage: String
) {
    private val debouncer = Debouncer(
        layout.handler,
        600.toDuration(DurationUnit.MILLISECONDS),
        { layout.error = errorMessage },
        { layout.error = null }
    )

    fun bounce(showError: Boolean) {
        debouncer.bounce(showError)
    }
}
