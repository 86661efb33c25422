/*
 * Describes an observation's allowed values as one of seven closed variants, from integer ranges
 * and double progressions to string choices and scale lists. Five variants implement
 * HasAbsentReason, whose mutable flag defaults to false.
 */
package com.jalrinex.mcss2.model.observation

import com.jalrinex.mcss2.utils.DoubleProgression
import java.text.NumberFormat
import kotlin.ranges.IntRange

sealed class ObservationValueSet {
  data class IntRangeValues(val range: IntRange, val intSamplingStyle: IntSamplingStyle,
                            override var canEnterAbsentReason: Boolean = false): ObservationValueSet(), HasAbsentReason {
    enum class IntSamplingStyle {
      EDIT_TEXT, BUTTON_SELECT
    }
  }
  data class DoubleProgressionSet(val progression: DoubleProgression, val doubleSamplingStyle: DoubleSamplingStyle,
                                  val numberFormat: NumberFormat, override var canEnterAbsentReason: Boolean = false): ObservationValueSet(),
      HasAbsentReason {
    enum class DoubleSamplingStyle {
      EDIT_TEXT
    }
  }
  data class BloodPressureSet(val pressureRange: IntRange, override var canEnterAbsentReason: Boolean = false): ObservationValueSet(),
      HasAbsentReason
  data class StringSet(val values: List<String>, override var canEnterAbsentReason: Boolean = false): ObservationValueSet(),
      HasAbsentReason
  data class BristolList(internal val bristols: List<Bristol>, override var canEnterAbsentReason: Boolean = false): ObservationValueSet(),
      HasAbsentReason

  /**
   * This variant and AbbeyPainScaleSteps lack the absent-reason flag, so an `is HasAbsentReason`
   * check fails for them.
   */
  data class TenaList(internal val tenas: List<Tena>): ObservationValueSet()
  data class AbbeyPainScaleSteps(val steps: List<AbbeyPainScaleStep>): ObservationValueSet()

  interface HasAbsentReason {
    var canEnterAbsentReason: Boolean
  }
}
