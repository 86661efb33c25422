/*
 * Maps each Bristol value to what the UI shows for it: a label built from its id, a description
 * string and a drawable resource id. The when expressions have no else branch, so they compile
 * only while they cover every Bristol value.
 */
package com.jalrinex.mcss2.ui.observation.bristol

import android.content.Context

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.observation.Bristol

/**
 * Formats the observation_type string with the value's id as its argument.
 */
fun Bristol.name(context: Context): String = context.getString(R.string.observation_type, this.id)

fun Bristol.description(context: Context): String = when (this) {
  Bristol.TYPE1 -> context.getString(R.string.units_bristol_type1)
  Bristol.TYPE2 -> context.getString(R.string.units_bristol_type2)
  Bristol.TYPE3 -> context.getString(R.string.units_bristol_type3)
  Bristol.TYPE4 -> context.getString(R.string.units_bristol_type4)
  Bristol.TYPE5 -> context.getString(R.string.units_bristol_type5)
  Bristol.TYPE6 -> context.getString(R.string.units_bristol_type6)
  Bristol.TYPE7 -> context.getString(R.string.units_bristol_type7)
}

fun Bristol.imageSrc(): Int = when (this) {
  Bristol.TYPE1 -> R.drawable.ic_bristol_1
  Bristol.TYPE2 -> R.drawable.ic_bristol_2
  Bristol.TYPE3 -> R.drawable.ic_bristol_3
  Bristol.TYPE4 -> R.drawable.ic_bristol_4
  Bristol.TYPE5 -> R.drawable.ic_bristol_5
  Bristol.TYPE6 -> R.drawable.ic_bristol_6
  Bristol.TYPE7 -> R.drawable.ic_bristol_7
}
