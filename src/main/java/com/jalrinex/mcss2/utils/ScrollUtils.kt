/*
 * After the delay, animates scrollY to the first child's height minus this view's height, e.g.
 * 1500 − 600 = 900; with no child the target equals the start, so nothing animates.
 */
package com.jalrinex.mcss2.utils

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

fun ViewGroup.scrollToBottomOfView(delay: Duration = 100.milliseconds) {
  postDelayed({
    val startY = scrollY
    val targetY = getChildAt(0)
      ?.let { it.measuredHeight - measuredHeight }
      ?: startY

    if (targetY != startY) {
      ValueAnimator
        .ofInt(startY, targetY)
        .apply {
          addUpdateListener { scrollTo(0, it.animatedValue as Int) }
          duration = duration
          start()
        }
    }
  }, delay.inWholeMilliseconds)
}
