/*
 * Draws list dividers only between chosen pairs of neighbouring items, and reserves space only
 * where a divider is drawn. getItemOffsets and onDraw both ask hasDivider, so the gap left next to
 * an item and the divider painted into that gap always agree. In a vertical list the divider sits
 * under the item; in a horizontal list it sits to the item's right. Its size is the drawable's
 * intrinsic height or width.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * A [DividerItemDecoration] that draws the divider after an item only when [filterPredicate]
 * returns true for the item's adapter position and the position that follows it.
 */
class FilteredDividerItemDecoration(
    context: Context,
    private val orientation: Int,
    private val filterPredicate: (position: Int, nextPosition: Int) -> Boolean
) : DividerItemDecoration(context, orientation) {

  companion object {
    const val HORIZONTAL = DividerItemDecoration.HORIZONTAL
    const val VERTICAL = DividerItemDecoration.VERTICAL
  }

  private val bounds = Rect()

  private fun hasDivider(parent: RecyclerView, view: View): Boolean {
    val position = parent.getChildAdapterPosition(view)
    // A child with no adapter position never gets a divider. For the item at position 4 the
    // predicate is asked about 4 and 5, even when 4 is the last item.
    return position != RecyclerView.NO_POSITION && filterPredicate(position, position + 1)
  }

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    val divider = drawable
    if (divider == null || !hasDivider(parent, view)) {
      outRect.set(0, 0, 0, 0)
    } else if (orientation == VERTICAL) {
      outRect.set(0, 0, 0, divider.intrinsicHeight)
    } else {
      outRect.set(0, 0, divider.intrinsicWidth, 0)
    }
  }

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val divider = drawable ?: return
    if (parent.layoutManager == null) return
    c.save()
    for (i in 0 until parent.childCount) {
      val child = parent.getChildAt(i)
      if (!hasDivider(parent, child)) continue
      parent.getDecoratedBoundsWithMargins(child, bounds)
      if (orientation == VERTICAL) {
        val left = if (parent.clipToPadding) parent.paddingLeft else 0
        val right = if (parent.clipToPadding) parent.width - parent.paddingRight else parent.width
        // Adding the translation keeps the divider with an item that is being moved. For example,
        // bounds.bottom 200 and translationY 12.6 give a divider bottom of 213.
        val bottom = bounds.bottom + child.translationY.roundToInt()
        divider.setBounds(left, bottom - divider.intrinsicHeight, right, bottom)
      } else {
        val top = if (parent.clipToPadding) parent.paddingTop else 0
        val bottom = if (parent.clipToPadding) parent.height - parent.paddingBottom else parent.height
        val right = bounds.right + child.translationX.roundToInt()
        divider.setBounds(right - divider.intrinsicWidth, top, right, bottom)
      }
      divider.draw(c)
    }
    c.restore()
  }
}
