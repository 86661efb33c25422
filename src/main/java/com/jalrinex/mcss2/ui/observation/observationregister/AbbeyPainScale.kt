/*
 * Holds the answers to the seven Abbey pain scale questions, each null until chosen, and turns
 * them into a localized summary. The points of six answers are summed, the sum is mapped to a
 * severity string, and the result is formatted with the chosen pain type.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.model.observation.ScaleValue

import java.util.Locale

data class AbbeyPainScale(
  val facialExpression: ScaleValue? = null,
  val voiceExpression: ScaleValue? = null,
  val bodyLanguage: ScaleValue? = null,
  val behavior: ScaleValue? = null,
  val psychologicalChange: ScaleValue? = null,
  val physicalChange: ScaleValue? = null,
  val typeOfPain: ScaleValue? = null
) {

  /**
   * True only once all seven answers, typeOfPain included, are set.
   */
  fun isAllSelected(): Boolean {
    return facialExpression != null &&
           voiceExpression != null &&
           bodyLanguage != null &&
           behavior != null &&
           psychologicalChange != null &&
           physicalChange != null &&
           typeOfPain != null
  }

  /**
   * Checks facialExpression alone, so answering other questions first leaves it false.
   */
  val hasBegunFlow
    get() = facialExpression != null

  /**
   * typeOfPain adds nothing to the sum, and unset answers count as 0.
   */
  private val totalScore
    get() = listOf(
      facialExpression?.point,
      voiceExpression?.point,
      bodyLanguage?.point,
      behavior?.point,
      psychologicalChange?.point,
      physicalChange?.point
    ).sumOf { it ?: 0 }

  fun evaluatedEffect(context: Context): String {
    val typeOfPain = this@AbbeyPainScale.typeOfPain?.descriptionRef?.let { context.getString(it) }
    val evaluatedEffect = context.getString(
      getPerceivedPainLevel(totalScore)
    ).lowercase(Locale.getDefault())

    return context.getString(
      R.string.observations_create_abbeyPainScale_evaluatedEffect,
      typeOfPain,
      evaluatedEffect,
      totalScore
    )
  }

  companion object {
    /**
     * Bands are inclusive. For example, 1+2+0+3+1+1 = 8 is moderate, 13 is still moderate, and 14
     * or more is severe, as is any negative sum.
     */
    fun getPerceivedPainLevel(totalScore: Int) = when (totalScore) {
      in 0..2 -> R.string.observations_create_abbeyPainScale_evaluatedEffect_absent
      in 3..7 -> R.string.observations_create_abbeyPainScale_evaluatedEffect_mild
      in 8..13 -> R.string.observations_create_abbeyPainScale_evaluatedEffect_moderate
      else -> R.string.observations_create_abbeyPainScale_evaluatedEffect_severe
    }
  }
}
