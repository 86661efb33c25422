/*
 * Holds either a pain intensity or a pain duration as one scale answer, and derives its numeric
 * point, name and string resource by matching on which case it holds.
 */
package com.jalrinex.mcss2.model.observation

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R

sealed class ScaleValue {
  data class Pain(val value: PainIntensity) : ScaleValue()
  data class Duration(val value: PainDuration) : ScaleValue()

  /**
   * Only intensities carry a numeric value; durations yield null.
   */
  val point: Int?
    get() = when (this) {
      is Pain -> this.value.value
      is Duration -> null
    }

  /**
   * Each case reads a different property: name for intensities, enumName for durations.
   */
  val name: String
    get() = when (this) {
      is Pain -> this.value.name
      is Duration -> this.value.enumName
    }

  /**
   * Both inner when blocks list every constant with no else branch, so adding a constant to either
   * enum stops compilation here until it gets a string.
   */
  @get:StringRes
  val descriptionRef: Int get() = when (this) {
    is Pain -> when (this.value) {
      PainIntensity.NOT_AT_ALL -> R.string.observations_item_components_abbeyPainScale_painIntensity_notAtAll
      PainIntensity.RARELY -> R.string.observations_item_components_abbeyPainScale_painIntensity_rarely
      PainIntensity.SOMETIMES -> R.string.observations_item_components_abbeyPainScale_painIntensity_sometimes
      PainIntensity.OFTEN -> R.string.observations_item_components_abbeyPainScale_painIntensity_often
    }

    is Duration -> when (this.value) {
      PainDuration.CHRONIC -> R.string.observations_item_components_abbeyPainScale_painDuration_chronic
      PainDuration.ACUTE -> R.string.observations_item_components_abbeyPainScale_painDuration_acute
      // ACUTE_ON_CHRONIC maps to the "mixed" string.
      PainDuration.ACUTE_ON_CHRONIC -> R.string.observations_item_components_abbeyPainScale_painDuration_mixed
    }
  }
}
