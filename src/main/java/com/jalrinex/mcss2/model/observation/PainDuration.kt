/*
 * Pain duration categories with display labels, each convertible into ScaleValue.Duration.
 */
package com.jalrinex.mcss2.model.observation

enum class PainDuration(val enumName: String) {
  CHRONIC("Chronic"),
  ACUTE("Acute"),
  ACUTE_ON_CHRONIC("Acute on Chronic");

  fun toScaleValue() = ScaleValue.Duration(this)
}
