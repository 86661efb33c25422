/*
 * Lists why a glucose or ketone reading lacks a value, and kotlinx serialization writes the
 * @SerialName meter strings rather than the constant names.
 */
package com.jalrinex.mcss2.model.observation

import com.jalrinex.mcss2.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AbsentReason {
  
  @SerialName("GlucoseMeterLO")
  GLUCOSE_TOO_LOW,
  
  @SerialName("GlucoseMeterHI")
  GLUCOSE_TOO_HIGH,
  
  @SerialName("KetoneMeterLO")
  KETONE_TOO_LOW,
  
  @SerialName("KetoneMeterHI")
  KETONE_TOO_HIGH;
  
  /**
   * Both meters share one too-low and one too-high string resource.
   */
  val descriptionStringRef: Int get() = when (this) {
    GLUCOSE_TOO_LOW, KETONE_TOO_LOW -> R.string.observations_create_absentReason_valueTooLowToMeasure
    GLUCOSE_TOO_HIGH, KETONE_TOO_HIGH -> R.string.observations_create_absentReason_valueTooHighToMeasure
  }
  
}
