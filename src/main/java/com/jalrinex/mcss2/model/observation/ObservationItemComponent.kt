/*
 * Holds one observation component, a typed raw string value, and turns it into display text.
 * formatValueAndUnit is the entry point: it formats the value by type, then joins it with the
 * type's unit through a string resource. Blood pressure values pass through unchanged. Each Abbey
 * step type looks up a matching entry in that step's scale for its description, and pain type
 * matches a Duration entry by enum name.
 */
package com.jalrinex.mcss2.model.observation

import android.content.Context
import android.os.Parcelable
import com.jalrinex.mcss2.R
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ObservationItemComponent(
	val type: ObservationItemComponentType = ObservationItemComponentType.UNKNOWN,
	val value: String
) : Parcelable {

	private fun formatValue(context: Context): String {
		return when (type) {
			ObservationItemComponentType.SYSTOLIC_BLOOD_PRESSURE,
			ObservationItemComponentType.DIASTOLIC_BLOOD_PRESSURE -> this.value
			ObservationItemComponentType.ABBEY_VOICE_EXPRESSION -> getDescriptionForPainValue(AbbeyPainScaleStep.VOICE_EXPRESSION, context)
			ObservationItemComponentType.ABBEY_FACIAL_EXPRESSION -> getDescriptionForPainValue(AbbeyPainScaleStep.FACIAL_EXPRESSION, context)
			ObservationItemComponentType.ABBEY_CHANGED_BODY_LANGUAGE -> getDescriptionForPainValue(AbbeyPainScaleStep.BODY_LANGUAGE, context)
			ObservationItemComponentType.ABBEY_CHANGED_BEHAVIOR -> getDescriptionForPainValue(AbbeyPainScaleStep.BEHAVIOR, context)
			ObservationItemComponentType.ABBEY_PHYSIOLOGICAL_CHANGE -> getDescriptionForPainValue(AbbeyPainScaleStep.PHYSIOLOGICAL_CHANGE, context)
			ObservationItemComponentType.ABBEY_PHYSICAL_CHANGE -> getDescriptionForPainValue(AbbeyPainScaleStep.PHYSICAL_CHANGE, context)
			ObservationItemComponentType.ABBEY_PAIN_TYPE -> {
				// Matches by enum name rather than by number; if nothing matches, the result is an
				// empty string.
				AbbeyPainScaleStep.TYPE_OF_PAIN.scale.filterIsInstance<ScaleValue.Duration>().firstOrNull {
					it.value.enumName == this.value
				}?.let { context.getString(it.descriptionRef) } ?: ""
			}
			ObservationItemComponentType.UNKNOWN -> ""
		}
	}

	private fun getDescriptionForPainValue(
		step: AbbeyPainScaleStep,
		context: Context
	): String {
		val scaleValue =
			step.scale.filterIsInstance<ScaleValue.Pain>().firstOrNull {
				// Compares text, so the stored value must equal the scale number's toString
				// exactly.
				it.value.value.toString() == this.value
			}?.let { context.getString(it.descriptionRef) }

		return context.getString(
			R.string.observations_item_components_abbeyPainScale_painScale_valueWithPoint,
			scaleValue,
			this.value
		)
	}

	fun formatValueAndUnit(context: Context): String {
		return context.getString(
			R.string.observation_detail_valueUnit,
			this.formatValue(context),
			type.unitDisplayName(context)
		)
	}
}
