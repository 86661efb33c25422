/*
 * Holds the reason as a state flow seeded with the initial, possibly null, value; setReason
 * overwrites it for collectors.
 */
package com.jalrinex.mcss2.ui.signingtask.reason

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AddReasonViewModel (
    reason: ReasonValue?
) {

    private val _reason = MutableStateFlow<ReasonValue?>(reason)
    val reason: StateFlow<ReasonValue?> = _reason

    fun setReason(value: ReasonValue) {
        _reason.value = value
    }
}
