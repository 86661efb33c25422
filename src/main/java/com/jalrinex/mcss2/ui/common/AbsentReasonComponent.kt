/*
 * Two-button selector for the reason an observation value is absent. setupComponent labels the
 * buttons and wires their clicks for a given ObservationType, and each click reports an
 * AbsentReason through setValueCallback. Only glucose and ketone types get labels (too low on the
 * left, too high on the right) and non-null reasons. Any other type leaves both buttons blank, and
 * clicking them reports null.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutAbsentReasonComponentBinding
import com.jalrinex.mcss2.model.observation.AbsentReason
import com.jalrinex.mcss2.model.observation.ObservationType

class AbsentReasonComponent(context: Context, attributeSet: AttributeSet): FrameLayout(context, attributeSet) {

    private val binding = LayoutAbsentReasonComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Defaults to a no-op, so clicks made before a caller assigns it are ignored. It is read at
     * click time, so assigning it after setupComponent still takes effect.
     */
    var setValueCallback: (AbsentReason?) -> Unit = {}

    /**
     * Each call clears both selections and replaces both click listeners, so the component can be
     * set up again for a new type. Example: after setup with KETONE_HIGH_LOW, tapping the right
     * button selects it, deselects the left one and reports KETONE_TOO_HIGH.
     */
    fun setupComponent(type: ObservationType) = with(binding) {
        lhButton.isSelected = false
        rhButton.isSelected = false
        lhButton.text = when (type) {
            ObservationType.GLUCOSE_MASS_VOLUME,
            ObservationType.KETONE_HIGH_LOW -> {
                context.getString(R.string.observations_create_absentReason_valueTooLow)
            }
            else -> {
                ""
            }
        }
        rhButton.text = when (type) {
            ObservationType.GLUCOSE_MASS_VOLUME,
            ObservationType.KETONE_HIGH_LOW -> {
                context.getString(R.string.observations_create_absentReason_valueTooHigh)
            }
            else -> {
                ""
            }
        }
        lhButton.setOnClickListener {
            lhButton.isSelected = true
            rhButton.isSelected = false
            setValueCallback.invoke(
                    when (type) {
                        ObservationType.GLUCOSE_MASS_VOLUME -> AbsentReason.GLUCOSE_TOO_LOW
                        ObservationType.KETONE_HIGH_LOW -> AbsentReason.KETONE_TOO_LOW
                        else -> null
                    }
            )
        }
        rhButton.setOnClickListener {
            rhButton.isSelected = true
            lhButton.isSelected = false
            setValueCallback.invoke(
                    when (type) {
                        ObservationType.GLUCOSE_MASS_VOLUME -> AbsentReason.GLUCOSE_TOO_HIGH
                        ObservationType.KETONE_HIGH_LOW -> AbsentReason.KETONE_TOO_HIGH
                        else -> null
                    }
            )
        }
    }

}
