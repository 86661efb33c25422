/*
 * Builds a vertical column of shimmering SkeletonViewItem placeholders inside one inner
 * LinearLayout, which is then added to this view. The placeholder layout is chosen from the
 * requested progress-bar style and repeated pendingItems times. The combined card-and-simple style
 * puts a single card placeholder first, followed by the simple rounded ones.
 */
package com.jalrinex.mcss2.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout

import com.jalrinex.mcss2.R

/**
 * Shows a number of placeholder skeleton items while content is pending.
 */
@SuppressLint("ViewConstructor")
class SkeletonView(
    context: Context,
    pendingItems: Int,
    skeletonType: PotentialView.ProgressBarStyle
) : LinearLayout(context) {

  init {
    val skeletonPendingView = LinearLayout(context)
    skeletonPendingView.run {
      orientation = LinearLayout.VERTICAL
      layoutParams = LayoutParams(
          LayoutParams.MATCH_PARENT,
          LayoutParams.WRAP_CONTENT)
    }
    var layoutId = 0
    when (skeletonType) {
      PotentialView.ProgressBarStyle.SkeletonCardView -> layoutId = R.layout.skeleton_card_view
      PotentialView.ProgressBarStyle.SkeletonBasicView -> layoutId = R.layout.skeleton_basic_view
      PotentialView.ProgressBarStyle.SkeletonBasicRoundedView -> layoutId = R.layout.skeleton_basic_rounded_view
      PotentialView.ProgressBarStyle.SkeletonSimpleView -> layoutId = R.layout.skeleton_simple_view
      PotentialView.ProgressBarStyle.SkeletonSimpleRoundedView -> layoutId = R.layout.skeleton_simple_rounded_view
      // The card is added before the loop, e.g. pendingItems 3 gives one card followed by three
      // simple rounded items.
      PotentialView.ProgressBarStyle.SkeletonCardAndSimpleViews -> {
        skeletonPendingView.addView(SkeletonViewItem(context, R.layout.skeleton_card_view))
        layoutId = R.layout.skeleton_simple_rounded_view
      }
      // The plain progress bar is never drawn as a skeleton.
      PotentialView.ProgressBarStyle.ProgressBar -> {}
    }
    // Runs pendingItems times; a count of zero or less adds nothing, so the combined style then
    // shows only its card.
    for (i in 1..pendingItems) {
      skeletonPendingView.addView((SkeletonViewItem(context, layoutId)))
    }
    addView(skeletonPendingView)
  }
}
