/*
 * Pins a copy of the header for the topmost visible row over a RecyclerView, drawing it in
 * onDrawOver after all children. Each draw pass takes child 0 and walks adapter positions back to
 * the nearest item of headerViewType. It binds that position into one cached view holder that is
 * never attached to the list, then measures, lays it out and draws it at the top. When the child
 * right after child 0 is itself a header, the canvas shifts up so the incoming header pushes the
 * pinned one away. parentWidth must be set before measuring.
 */
package com.jalrinex.mcss2.ui.common

import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The decoration for a sticky recycler view header.
 */
internal class StickyHeaderItemDecoration(private val headerViewType: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * Created once by getShadowHeader and reused on every draw; each pass rebinds it to the
     * current header position.
     */
    private var shadowHeaderViewHolder: RecyclerView.ViewHolder? = null

    /**
     * Copied from the parent at the start of onDrawOver so drawShadowHeader can measure the header
     * to the list width.
     */
    private var parentWidth = 0

    private fun elementIsHeader(elementViewType: Int) = elementViewType == headerViewType

    private fun getShadowHeader(recyclerView: RecyclerView) =
        shadowHeaderViewHolder ?: run {
            // With a ConcatAdapter the holder is created by its first child adapter, so the header
            // view type must belong to that adapter.
            val adapter = if (recyclerView.adapter is ConcatAdapter) {
                val adapter = recyclerView.adapter as ConcatAdapter
                adapter.adapters.first()
            } else {
                recyclerView.adapter!!
            }
            adapter.createViewHolder(recyclerView, headerViewType).also { shadowHeaderViewHolder = it }
        }

    private fun findFirstVisibleElement(layoutManager: RecyclerView.LayoutManager): View? {
        val firstVisibleItemPosition = 0
        return layoutManager.getChildAt(firstVisibleItemPosition)
    }

    /**
     * Walks adapter positions downward from the element's own position, so a header row returns
     * itself; a child with no adapter position (-1) or with no header above it yields null.
     */
    private fun findHeaderOfElement(recyclerView: RecyclerView, element: View): Int? {
        var position = recyclerView.getChildAdapterPosition(element)
        while (0 <= position) {
            if (elementIsHeader(recyclerView.adapter!!.getItemViewType(position))) {
                return position
            }
            position -= 1
        }
        return null
    }

    private fun bindHeaderOfElement(
        recyclerView: RecyclerView,
        element: View,
        shadowHeader: RecyclerView.ViewHolder
    ): View? {
        return findHeaderOfElement(recyclerView, element)?.let {
            (recyclerView.adapter!! as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                .bindViewHolder(shadowHeader, it)
            shadowHeader.itemView
        }
    }

    private fun findNextVisibleHeaderAfterElement(
        recyclerView: RecyclerView,
        currentElement: View
    ): View? {
        val elementPosition = recyclerView.indexOfChild(currentElement)

        // Only the child directly after the given one in view order is checked, and it is returned
        // only when it is a header.
        return recyclerView.getChildAt(elementPosition + 1)?.let {
            if (elementIsHeader(recyclerView.layoutManager!!.getItemViewType(it))) {
                it
            } else {
                null
            }
        }
    }

    private fun nudgeCanvasForNextHeader(
        canvas: Canvas,
        shadowHeader: View,
        nextHeader: View?
    ) {
        nextHeader?.let {
            // Example: a 48 px pinned header and a next header at y 30 give -18, shifting the
            // drawing up 18 px so its bottom meets the next header's top; at y 48 or more nothing
            // moves.
            val nudgeOffsetY = it.y - shadowHeader.height
            if (nudgeOffsetY < 0) {
                canvas.translate(0f, nudgeOffsetY)
            }
        }
    }

    private fun drawShadowHeader(c: Canvas, shadowHeader: View, nextHeader: View?) {
        shadowHeader.measure(
            ViewGroup.getChildMeasureSpec(
                View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                0,
                shadowHeader.layoutParams.width
            ),
            View.MeasureSpec.makeMeasureSpec(
                shadowHeader.layoutParams.height,
                View.MeasureSpec.AT_MOST
            )
        )
        shadowHeader.layout(
            0,
            0,
            shadowHeader.measuredWidth,
            shadowHeader.measuredHeight
        )

        // Saving and restoring keeps the nudge translation from affecting any later drawing on
        // this canvas.
        c.save()
        nudgeCanvasForNextHeader(c, shadowHeader, nextHeader)
        shadowHeader.draw(c)
        c.restore()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        parentWidth = parent.width

        val firstVisibleElement = findFirstVisibleElement(parent.layoutManager!!)
            ?: return

        val headerOfElement = bindHeaderOfElement(
            parent,
            firstVisibleElement,
            getShadowHeader(parent)
        ) ?: return

        val nextHeaderAfterElement =
            findNextVisibleHeaderAfterElement(parent, firstVisibleElement)

        drawShadowHeader(c, headerOfElement, nextHeaderAfterElement)
    }


}
