/*
 * Lists the component kinds with the names used in serialized data, and gives each kind a display
 * unit. Only the two blood pressure kinds have a unit, a millimetres-of-mercury string from
 * resources; every other kind returns an empty string.
 */
package com.jalrinex.mcss2.model.observation

import android.content.Context
import com.jalrinex.mcss2.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObservationItemComponentType {
    @SerialName("systolicBloodPressure") SYSTOLIC_BLOOD_PRESSURE,
    @SerialName("diastolicBloodPressure") DIASTOLIC_BLOOD_PRESSURE,
    @SerialName("abbeyVoiceExpression") ABBEY_VOICE_EXPRESSION,
    @SerialName("abbeyFaceExpression") ABBEY_FACIAL_EXPRESSION,
    @SerialName("abbeyChangedBodyLanguage") ABBEY_CHANGED_BODY_LANGUAGE,
    @SerialName("abbeyChangedBehavior") ABBEY_CHANGED_BEHAVIOR,
    @SerialName("abbeyPhysiologicalChange") ABBEY_PHYSIOLOGICAL_CHANGE,
    @SerialName("abbeyPhysicalChange") ABBEY_PHYSICAL_CHANGE,
    @SerialName("abbeyPainType") ABBEY_PAIN_TYPE,
    /**
     * Has no SerialName, so it is matched by its own name; it is also the component's default
     * type.
     */
    UNKNOWN;

    fun unitDisplayName(context: Context): String {
        return when(this) {
            SYSTOLIC_BLOOD_PRESSURE -> context.getString(R.string.units_millimeterOfMercury)
            DIASTOLIC_BLOOD_PRESSURE -> context.getString(R.string.units_millimeterOfMercury)
            else -> ""
        }
    }
}
