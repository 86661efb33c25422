/*
 * Turns a Unit into a user-facing label from string resources.
 */
@file:JvmName("ObservationDailySummaryKt")

package com.jalrinex.mcss2.model.observation

import android.content.Context
import com.jalrinex.mcss2.R

fun Unit.displayName(context: Context): String {
  // Exhaustive with no else branch, so new Unit constants require a label here.
  return when (this) {
    Unit.ML -> context.getString(R.string.units_milliliter)
    Unit.UNKNOWN -> ""
  }
}
