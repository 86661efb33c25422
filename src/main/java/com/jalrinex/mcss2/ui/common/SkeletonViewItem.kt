/*
 * Inflates the given layout into this frame and starts sliding its shimmer image horizontally
 * right away. The layout must contain an ImageView with id shimmer_image, because the lookup
 * result is stored as a non-null ImageView.
 */
package com.jalrinex.mcss2.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import com.jalrinex.mcss2.R

/**
 * A single skeleton placeholder item with a shimmer animation.
 */
@SuppressLint("ViewConstructor")
class SkeletonViewItem(context: Context, layout: Int) : FrameLayout(context) {

  private val screenWidthPx: Float
  private val shimmerImage: ImageView

  init {
    val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // attachToRoot is true, so the inflated views become children of this frame.
    inflater.inflate(layout, this, true)
    val metrics: DisplayMetrics = context.resources.displayMetrics
    // Distance is the screen width plus 800 dp, e.g. 1080 px + 800 × 3.0 = 3480 px on a density-3
    // screen, so the image travels well past the right edge.
    screenWidthPx = (metrics.widthPixels + 800 * metrics.density)
    shimmerImage = findViewById(R.id.shimmer_image)
    shimmerStart()
  }

  fun shimmerStart() {
    val animation = TranslateAnimation(
        0f,
        screenWidthPx,
        0f,
        0f)
    animation.run {
      duration = 2000
      // Plays once and then repeats 30 times, giving 31 passes of 2 seconds each, about 62 seconds
      // in all, before it stops.
      repeatCount = 30
    }
    shimmerImage.startAnimation(animation)
  }
}
