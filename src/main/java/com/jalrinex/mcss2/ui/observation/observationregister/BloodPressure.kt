/*
 * Holds one blood pressure reading as a systolic and diastolic integer pair.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

data class BloodPressure(val systolic: Int, val diastolic: Int)
