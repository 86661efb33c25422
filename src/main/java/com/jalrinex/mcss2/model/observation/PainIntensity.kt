/*
 * Pain intensity levels scored 0 to 3, each convertible into ScaleValue.Pain.
 */
package com.jalrinex.mcss2.model.observation

enum class PainIntensity(val value: Int) {
  NOT_AT_ALL(0),
  RARELY(1),
  SOMETIMES(2),
  OFTEN(3);

  fun toScaleValue() = ScaleValue.Pain(this)
}
