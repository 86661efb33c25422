/*
 * Shows the pain scale questions as a list in which each step stays hidden until the one before it
 * is answered, and gathers the answers into an AbbeyPainScale. setLayoutContent must run first: it
 * attaches the adapter and builds one item per step. Each item's handler unlocks the next step,
 * copies the value into the matching field and passes the whole updated object to
 * setValueCallback.
 */
package com.jalrinex.mcss2.ui.observation.observationregister

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutAbbeyPainScaleComponentBinding
import com.jalrinex.mcss2.model.observation.AbbeyPainScaleStep
import com.jalrinex.mcss2.ui.common.SimpleListAdapter

class AbbeyPainScaleComponent(
  context: Context,
  attributeSet: AttributeSet
) : FrameLayout(context, attributeSet) {

  private val binding = LayoutAbbeyPainScaleComponentBinding.inflate(
    LayoutInflater.from(context),
    this,
    true
  )

  /**
   * Replaced by a new copy on each selection rather than mutated.
   */
  private var abbeyPainScale = AbbeyPainScale()

  var setValueCallback: (AbbeyPainScale) -> Unit = { }
  /**
   * Fired when a step is newly unlocked, and again each time the last step is answered.
   */
  var onScrollCallback: () -> Unit = { }

  private val adapter = SimpleListAdapter<AbbeyPainScaleStepItem> { }

  private var items = listOf<AbbeyPainScaleStepItem>()

  fun setLayoutContent(valueSet: List<AbbeyPainScaleStep>) {
    this.binding.abbeyPainScaleRecycler.adapter = adapter
    // Titles are numbered from 1 in list order, and only the first item starts unlocked.
    this.items = valueSet.mapIndexed { i, step ->
      AbbeyPainScaleStepItem(
        title = context.getString(
          R.string.observations_item_components_abbeyPainScale_indexedTitle,
          i + 1,
          context.getString(step.titleRef)
        ),
        subtitle = step.subtitleRef?.let { context.getString(it) },
        scales = step.scale,
        isUnlocked = (i == 0),
        onSelectedItem = { value ->
          unlockNextItem(currentIndex = i)
          if (i == valueSet.lastIndex) {
            // The last step has no next item to unlock, so the scroll is requested here instead.
            onScrollCallback()
          }
          abbeyPainScale = when (step) {
            AbbeyPainScaleStep.VOICE_EXPRESSION ->
              abbeyPainScale.copy(voiceExpression = value)

            AbbeyPainScaleStep.FACIAL_EXPRESSION ->
              abbeyPainScale.copy(facialExpression = value)

            AbbeyPainScaleStep.BODY_LANGUAGE ->
              abbeyPainScale.copy(bodyLanguage = value)

            AbbeyPainScaleStep.BEHAVIOR ->
              abbeyPainScale.copy(behavior = value)

            AbbeyPainScaleStep.PHYSIOLOGICAL_CHANGE ->
              abbeyPainScale.copy(psychologicalChange = value)

            AbbeyPainScaleStep.PHYSICAL_CHANGE ->
              abbeyPainScale.copy(physicalChange = value)

            AbbeyPainScaleStep.TYPE_OF_PAIN ->
              abbeyPainScale.copy(typeOfPain = value)
          }
          setValueCallback(abbeyPainScale)
        }
      )
    }
    adapter.submitList(items)
  }

  private fun unlockNextItem(currentIndex: Int) {
    val nextIndex = currentIndex + 1
    // Does nothing past the end or when the next step is already open, so changing an earlier
    // answer neither rebinds nor scrolls. For example, a first answer at index 0 opens index 1 and
    // refreshes only that row.
    if (nextIndex < items.count() && !items[nextIndex].isUnlocked) {
      items[nextIndex].isUnlocked = true
      adapter.notifyItemChanged(nextIndex)
      onScrollCallback()
    }
  }
}
