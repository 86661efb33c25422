/*
 * Describes each kind of health observation the app records and derives per-kind presentation and
 * input data from it. Each constant carries the wire name used by kotlinx.serialization. The
 * members below switch on the constant to supply a localized unit label, an input hint, the
 * allowed value set, the order of sub-components, whether a single value is shown, and the
 * permission needed to create one. All members are pure lookups with no shared state, so they can
 * be called in any order.
 */
package com.jalrinex.mcss2.model.observation

import android.content.Context

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.observation.ObservationValueSet.AbbeyPainScaleSteps
import com.jalrinex.mcss2.model.observation.ObservationValueSet.BloodPressureSet
import com.jalrinex.mcss2.model.observation.ObservationValueSet.BristolList
import com.jalrinex.mcss2.model.observation.ObservationValueSet.DoubleProgressionSet
import com.jalrinex.mcss2.model.observation.ObservationValueSet.IntRangeValues
import com.jalrinex.mcss2.model.observation.ObservationValueSet.StringSet
import com.jalrinex.mcss2.model.observation.ObservationValueSet.TenaList
import com.jalrinex.mcss2.model.patient.PermissionType
import com.jalrinex.mcss2.utils.NumberFormatUtils
import com.jalrinex.mcss2.utils.step

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ObservationType {

    @SerialName("abbey-pain-scale")
    ABBEY_PAIN_SCALE,

    @SerialName("common")
    FECES,

    @SerialName("bristol")
    BRISTOL,

    @SerialName("weight")
    WEIGHT,

    @SerialName("glucose")
    GLUCOSE,

    @SerialName("body-temperature")
    TEMP,

    @SerialName("oxygen-saturation")
    OXYGEN,

    @SerialName("respiratory-rate")
    RESPIRATORY,

    @SerialName("heart-rate")
    HEARTRATE,

    @SerialName("vas")
    VAS,

    @SerialName("tena_identifi")
    TENA,

    @SerialName("body-height")
    BODYHEIGHT,

    @SerialName("urine-ml")
    URINE,

    @SerialName("waist-circumference")
    WAIST_CIRCUMFERENCE,

    @SerialName("volume-of-urine")
    VOLUME_URINE,

    @SerialName("oral-fluid-intake")
    ORAL_FLUID,

    @SerialName("blood-pressure")
    BLOOD_PRESSURE,

    @SerialName("glucose-mass-volume")
    GLUCOSE_MASS_VOLUME,

    @SerialName("ketone-high-low")
    KETONE_HIGH_LOW,

    @SerialName("default")
    DEFAULT,

    UNKNOWN;

    /**
     * Resolves the label from string resources through the given Context. ABBEY_PAIN_SCALE, FECES,
     * BRISTOL, VAS, TENA, DEFAULT and UNKNOWN have no unit and get an empty string, so callers
     * must handle "".
     */
    fun unitDisplayName(context: Context): String {
        return when (this) {
            WEIGHT -> context.getString(R.string.units_kilogram)
            GLUCOSE -> context.getString(R.string.units_mmolPerLiter)
            TEMP -> context.getString(R.string.units_celcius)
            OXYGEN -> context.getString(R.string.units_percentage_android)
            RESPIRATORY -> context.getString(R.string.units_breathPerMin)
            HEARTRATE -> context.getString(R.string.units_beatsPerMin)
            BODYHEIGHT -> context.getString(R.string.units_centimeter)
            URINE -> context.getString(R.string.units_milliliter)
            WAIST_CIRCUMFERENCE -> context.getString(R.string.units_centimeter)
            VOLUME_URINE -> context.getString(R.string.units_milliliter)
            ORAL_FLUID -> context.getString(R.string.units_milliliter)
            BLOOD_PRESSURE -> context.getString(R.string.units_millimeterOfMercury)
            GLUCOSE_MASS_VOLUME -> context.getString(R.string.units_mmolPerLiter)
            KETONE_HIGH_LOW -> context.getString(R.string.units_mmolPerLiter)
            else -> ""
        }
    }

    /**
     * Placeholder text for numeric entry. "0.0" goes to exactly the types whose valueSet is a
     * DoubleProgressionSet, and "0" to exactly those whose valueSet is an IntRangeValues.
     * BLOOD_PRESSURE uses BloodPressureSet, so like every non-numeric type it falls to the empty
     * default. A new numeric type must be added here in step with valueSet.
     */
    fun unitHintValue(): String {
        return when (this) {
            WEIGHT,
            GLUCOSE,
            TEMP,
            OXYGEN,
            GLUCOSE_MASS_VOLUME,
            KETONE_HIGH_LOW -> {
                "0.0"
            }
            RESPIRATORY,
            HEARTRATE,
            VAS,
            BODYHEIGHT,
            URINE,
            WAIST_CIRCUMFERENCE,
            VOLUME_URINE,
            ORAL_FLUID -> {
                "0"
            }
            else -> ""
        }
    }

    /**
     * This is a getter, so a new value set is built on every access. Every decimal type uses a 0.1
     * step with one fraction digit; for example, TEMP spans 30.0 to 50.0. Integer ranges are
     * inclusive at both ends; for example, HEARTRATE allows 20 through 350.
     */
    val valueSet: ObservationValueSet get() = when (this) {
        ABBEY_PAIN_SCALE -> AbbeyPainScaleSteps(AbbeyPainScaleStep.entries)
        // The FECES choices are a fixed list of literal strings, offered in this order.
        FECES -> StringSet(listOf("AAA", "AA", "A", "a", "aaa", "d", "D", "k"))
        BRISTOL -> BristolList(Bristol.entries)
        WEIGHT -> DoubleProgressionSet(
            progression = (5.0..450.0).step(0.1),
            doubleSamplingStyle = DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT,
            numberFormat = NumberFormatUtils.singleFractionDigit()
        )
        GLUCOSE -> DoubleProgressionSet(
            progression = (0.0..60.0).step(0.1),
            doubleSamplingStyle = DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT,
            numberFormat = NumberFormatUtils.singleFractionDigit(),
        )
        TEMP -> DoubleProgressionSet(
            progression = (30.0..50.0).step(0.1),
            doubleSamplingStyle = DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT,
            numberFormat = NumberFormatUtils.singleFractionDigit(),
        )
        OXYGEN -> DoubleProgressionSet(
            progression = (25.0..100.0).step(0.1),
            doubleSamplingStyle = DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT,
            numberFormat = NumberFormatUtils.singleFractionDigit(),
        )
        RESPIRATORY -> IntRangeValues(
            range = 5..50,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        HEARTRATE -> IntRangeValues(
            range = 20..350,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        // VAS is the only integer type chosen by button rather than typed, over the 11 values 0 to
        // 10.
        VAS -> IntRangeValues(
            range = 0..10,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.BUTTON_SELECT,
        )
        TENA -> TenaList(Tena.entries)
        BODYHEIGHT -> IntRangeValues(
            range = 100..250,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        URINE -> IntRangeValues(
            range = 0..1000,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        WAIST_CIRCUMFERENCE -> IntRangeValues(
            range = 10..350,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        VOLUME_URINE -> IntRangeValues(
            range = 0..5000,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        ORAL_FLUID -> IntRangeValues(
            range = 0..5000,
            intSamplingStyle = IntRangeValues.IntSamplingStyle.EDIT_TEXT,
        )
        // Blood pressure gets its own set type built from one range, 1..360. Its two readings are
        // ordered in componentDisplayOrder.
        BLOOD_PRESSURE -> BloodPressureSet(pressureRange = 1..360)
        // GLUCOSE_MASS_VOLUME and KETONE_HIGH_LOW are the only types that pass
        // canEnterAbsentReason = true. Otherwise GLUCOSE_MASS_VOLUME matches the GLUCOSE range of
        // 0.0 to 60.0.
        GLUCOSE_MASS_VOLUME -> DoubleProgressionSet(
            progression = (0.0..60.0).step(0.1),
            doubleSamplingStyle = DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT,
            numberFormat = NumberFormatUtils.singleFractionDigit(),
            canEnterAbsentReason = true
        )
        KETONE_HIGH_LOW -> DoubleProgressionSet(
            progression = (0.0..20.0).step(0.1),
            doubleSamplingStyle = DoubleProgressionSet.DoubleSamplingStyle.EDIT_TEXT,
            numberFormat = NumberFormatUtils.singleFractionDigit(),
            canEnterAbsentReason = true
        )
        // DEFAULT and UNKNOWN offer no selectable values.
        DEFAULT -> StringSet(emptyList())
        UNKNOWN -> StringSet(emptyList())
    }

    /**
     * Gives the order in which sub-components are laid out: systolic before diastolic for blood
     * pressure, and the seven ABBEY_ component types for the pain scale.
     */
    val componentDisplayOrder : List<ObservationItemComponentType> get() = when(this) {
        BLOOD_PRESSURE -> {
            listOf(
                ObservationItemComponentType.SYSTOLIC_BLOOD_PRESSURE,
                ObservationItemComponentType.DIASTOLIC_BLOOD_PRESSURE
            )
        }
        ABBEY_PAIN_SCALE -> {
            listOf(
                ObservationItemComponentType.ABBEY_VOICE_EXPRESSION,
                ObservationItemComponentType.ABBEY_FACIAL_EXPRESSION,
                ObservationItemComponentType.ABBEY_CHANGED_BODY_LANGUAGE,
                ObservationItemComponentType.ABBEY_CHANGED_BEHAVIOR,
                ObservationItemComponentType.ABBEY_PHYSIOLOGICAL_CHANGE,
                ObservationItemComponentType.ABBEY_PHYSICAL_CHANGE,
                ObservationItemComponentType.ABBEY_PAIN_TYPE
            )
        }
        else -> {
            // Every other type has no components.
            emptyList()
        }
    }

    /**
     * Only BLOOD_PRESSURE returns false. It is also the one type whose componentDisplayOrder
     * splits the reading into systolic and diastolic parts.
     */
    val shouldShowValue: Boolean
        get() = when(this) {
            BLOOD_PRESSURE -> false
            else -> true
        }

    /**
     * TENA entries need their own create permission. Every other type, DEFAULT and UNKNOWN
     * included, needs the general observation permission.
     */
    val permissionTypeCreate: PermissionType get() {
        return when (this) {
            TENA -> PermissionType.CREATE_TENA
            else -> PermissionType.CREATE_OBSERVATION
        }
    }
}
