package com.jalrinex.mcss2.ui.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.jalrinex.mcss2.R

/**
 * Draws rounded backgrounds behind each run of non-header items. onDraw opens two layers that only
 * onDrawOver closes, so the two must always run as a pair.
 */
class RoundedItemDecoration : RecyclerView.ItemDecoration() {

  private var radiusDrawable: Drawable? = null
  private var sectionHeaderPaint: Paint? = null
  private var contentPaint: Paint? = null

  private val rect = android.graphics.Rect()
  private val rectF = android.graphics.RectF()

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // Created once from the first parent's context and reused for later draws.
    val radiusDrawable = radiusDrawable
        ?: AppCompatResources.getDrawable(
            parent.context, R.drawable.background_radius)!!
            .also { this.radiusDrawable = it }
    val sectionHeaderPaint = sectionHeaderPaint ?: Paint().also {
      it.color = ContextCompat.getColor(parent.context, android.R.color.black)
      sectionHeaderPaint = it
    }
    val contentPaint = contentPaint ?: Paint().also {
      it.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
      contentPaint = it
    }
    // 1. Wrap the canvas to ensure that the transparent punched rects don't wipe out other decorations
    c.saveLayer(null, null)
    // 2. Draw rounded radius corners
    c.getClipBounds(rect)
    rect.left += parent.paddingLeft
    rect.right -= parent.paddingRight
    // Short.MIN_VALUE for both edges means no section is open. top == bottom is the "nothing to
    // draw" test.
    rect.top = Short.MIN_VALUE.toInt()
    rect.bottom = Short.MIN_VALUE.toInt()
    var lastHolder: SimpleListViewHolder? = null
    var lastWasSectionHeader = false
    for (i in 0 until parent.childCount) {
      val view = parent.getChildAt(i)
      // Every child must use SimpleListViewHolder; any other holder throws ClassCastException
      // here.
      val holder = parent.getChildViewHolder(view) as SimpleListViewHolder
      lastHolder = holder
      when {
        holder.isSectionHeader -> {
          // 2.1 When hitting a header, draw the radius until the previous item decoration
          if (rect.top != rect.bottom) {
            radiusDrawable.bounds = rect
            radiusDrawable.draw(c)
          }
          // 2.2 Draw the header decoration
          c.drawRect(holder.itemView.left.toFloat(), holder.itemView.top.toFloat(),
              holder.itemView.right.toFloat(), holder.itemView.bottom.toFloat(), sectionHeaderPaint)
          // 2.3 Set rect values back to 'you can draw me now'
          rect.top = Short.MIN_VALUE.toInt()
          rect.bottom = Short.MIN_VALUE.toInt()
          lastWasSectionHeader = true
        }
        else -> {
          // 2.4 When hitting a non-header, start a new section after a header or at the first item, then extend it
          if (lastWasSectionHeader || holder.layoutPosition == 0) {
            rect.top = view.top
          }
          rect.bottom = view.bottom
          lastWasSectionHeader = false
        }
      }
    }
    // 2.5 We're done with all section header decorators. If the last visible item isn't the last item in the list, then draw it down past the bottom of the screen.
    if (lastHolder != null && !lastWasSectionHeader && lastHolder.layoutPosition != state.itemCount - 1) {
      rect.bottom = Short.MAX_VALUE.toInt()
    }
    // 2.6 Draw radius
    if (rect.top != rect.bottom) {
      radiusDrawable.bounds = rect
      radiusDrawable.draw(c)
    }

    // 3. Subtract the section headers from the rounded rect
    // The content layer is offset by the parent's global visible position
    parent.getGlobalVisibleRect(rect)
    rectF.top = -rect.top.toFloat()
    rectF.left = -rect.left.toFloat()
    rectF.right = parent.width.toFloat()
    rectF.bottom = parent.height.toFloat()
    // On restore this layer is composited SRC_IN, so children drawn in between show only where the
    // rounded shapes or header rects were painted below.
    c.saveLayer(rectF, contentPaint)
    c.drawARGB(0, 0, 0, 0)
  }

  override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // Two restores match the two saveLayer calls in onDraw. RecyclerView draws the children
    // between onDraw and onDrawOver.
    c.restore()
    c.restore()
  }

  /**
   * ViewPager callback that invalidates the whole pager hierarchy while scrolling,
   * so pages using [RoundedItemDecoration] get redrawn.
   */
  class ViewPagerScrollCallback(private val pager: ViewPager2) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
      super.onPageScrolled(position, positionOffset, positionOffsetPixels)
      // Runs on every scroll frame and walks the whole pager hierarchy.
      deepInvalidate(pager)
    }

    private fun deepInvalidate(view: View) {
      view.invalidate()
      if (view is ViewGroup) {
        view.children.forEach {
          deepInvalidate(it)
        }
      }
    }
  }
}
