/*
 * Defines the steps of the Abbey pain scale. Each step pairs a title string resource with an
 * optional resource of example text and the answer choices offered for that step. The six
 * observation steps share the same choices, built by mapping every PainIntensity entry through
 * toScaleValue in declaration order, so reordering or adding a PainIntensity entry changes all six
 * at once. The last step maps PainDuration entries instead.
 */
package com.jalrinex.mcss2.model.observation

import androidx.annotation.StringRes
import com.jalrinex.mcss2.R

/**
 * The seven steps of the Abbey pain scale in the order they are asked: six questions scored 0 to
 * 3, then the type of pain, which carries no score.
 */
enum class AbbeyPainScaleStep(
  @StringRes val titleRef: Int,
  @StringRes val subtitleRef: Int?,
  val scale: List<ScaleValue>,
) {
  VOICE_EXPRESSION(
    R.string.observations_item_components_abbeyPainScale_voiceExpression,
    R.string.observations_item_components_abbeyPainScale_voiceExpression_examples,
    PainIntensity.entries.map { it.toScaleValue() },
  ),
  FACIAL_EXPRESSION(
    R.string.observations_item_components_abbeyPainScale_facialExpression,
    R.string.observations_item_components_abbeyPainScale_facialExpression_examples,
    PainIntensity.entries.map { it.toScaleValue() },
  ),
  BODY_LANGUAGE(
    R.string.observations_item_components_abbeyPainScale_changedBodyLanguage,
    R.string.observations_item_components_abbeyPainScale_changedBodyLanguage_examples,
    PainIntensity.entries.map { it.toScaleValue() },
  ),
  BEHAVIOR(
    R.string.observations_item_components_abbeyPainScale_changedBehavior,
    R.string.observations_item_components_abbeyPainScale_changedBehavior_examples,
    PainIntensity.entries.map { it.toScaleValue() },
  ),
  PHYSIOLOGICAL_CHANGE(
    R.string.observations_item_components_abbeyPainScale_physiologicalChange,
    R.string.observations_item_components_abbeyPainScale_physiologicalChange_examples,
    PainIntensity.entries.map { it.toScaleValue() },
  ),
  PHYSICAL_CHANGE(
    R.string.observations_item_components_abbeyPainScale_physicalChange,
    R.string.observations_item_components_abbeyPainScale_physicalChange_examples,
    PainIntensity.entries.map { it.toScaleValue() },
  ),
  /**
   * The only step without a subtitle, so any reader of subtitleRef has to allow null here.
   */
  TYPE_OF_PAIN(
    R.string.observations_item_components_abbeyPainScale_typeOfPain,
    null,
    PainDuration.entries.map { it.toScaleValue() },
  ),
}
