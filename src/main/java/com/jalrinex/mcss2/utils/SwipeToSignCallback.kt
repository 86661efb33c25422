/*
 * Handles right-only swipes on list rows, drawing a colored background and an icon beneath the row
 * according to the sign status that getItemSignStatus returns. onChildDraw fetches the status on
 * each frame and stores it in itemStatus, which the threshold and escape-velocity overrides then
 * read, so they follow the row last drawn. Signed and unauthorized rows get thresholds too large
 * to reach, and unauthorized rows also move only a fifth of the finger distance. Icons,
 * backgrounds and the clearing paint are each created once, on first use, and then reused.
 */
package com.jalrinex.mcss2.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.jalrinex.mcss2.R

/**
 * Custom implementation of [ItemTouchHelper.SimpleCallback], with custom support for right swipes only.
 */
abstract class SwipeToSignCallback(val context: Context) :
    ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.RIGHT
    ) {

    /**
     * Status of the row drawn most recently; null until the first onChildDraw, which leaves the
     * default threshold and velocity in effect.
     */
    private var itemStatus: SignTaskStatus? = null

    /**
     * Drag flags are 0, and returning false refuses any reorder.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder,): Boolean {
        return false
    }

    /**
     * The threshold is a fraction of the row width, so 999 would need the row moved 999 widths,
     * which a swipe cannot reach.
     */
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return when(itemStatus) {
            SignTaskStatus.UNAUTHORIZED,
            SignTaskStatus.SIGNED -> 999.0F
            else -> super.getSwipeThreshold(viewHolder)
        }
    }

    /**
     * Multiplying by 100 demands a fling a hundred times faster than usual, so flinging cannot
     * dismiss these rows either.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return when(itemStatus) {
            SignTaskStatus.UNAUTHORIZED,
            SignTaskStatus.SIGNED -> 100 * defaultValue
            else -> defaultValue
        }
    }

    /**
     * A null result draws no background or icon and returns before the row is moved.
     */
    abstract fun getItemSignStatus(position: Int): SignTaskStatus?

    // Cached drawable
    private var signIcon: Drawable? = null
    private var unauthIcon: Drawable? = null

    // Cached backgrounds
    private var signableBackround: ColorDrawable? = null
    private var unauthorizedBackground: ColorDrawable? = null

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Stored before any early return so the threshold and velocity overrides see this row's
        // status.
        itemStatus = getItemSignStatus(viewHolder.absoluteAdapterPosition)
        // Returning before super leaves signed rows untranslated and undecorated.
        if (itemStatus == SignTaskStatus.SIGNED) { return }

        val itemView = viewHolder.itemView

        // if no swipe, make view fully transparent (and return)
        if (dX == 0.0f && !isCurrentlyActive) {
            // At rest, erases a strip at the row's right edge with the clearing paint, then lets
            // super place the row without offset.
            clearCanvas(c, itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // Load the required drawables
        val icon = signIcon ?: (AppCompatResources.getDrawable(context, R.drawable.ic_sign_24dp)!!).also {
            signIcon = it
        }
        val lockIcon = unauthIcon ?: (AppCompatResources.getDrawable(context, R.drawable.ic_outline_lock_24)!!).also {
            unauthIcon = it
        }

        //Step: Draw the appropriate background
        when(itemStatus) {

            SignTaskStatus.UNAUTHORIZED -> {
                val drawable = unauthorizedBackground ?: ColorDrawable().also {
                    it.color = ContextCompat.getColor(context, R.color.textDisabled)
                    unauthorizedBackground = it
                }
                // The background spans from the row's left edge to left + dX, the area the swipe
                // uncovers; e.g. dX 120.7 covers 120 px.
                drawable.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                drawable.draw(c)
            }

            SignTaskStatus.SIGNABLE -> {
                val drawable = signableBackround ?: ColorDrawable().also {
                    it.color = ContextCompat.getColor(context, R.color.jalrinexPrimary)
                    signableBackround = it
                }
                drawable.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                drawable.draw(c)
            }

            else -> {}
        }

        //Step: Decide on icon
        val drawable = when(itemStatus) {
            // Any other status returns here, skipping the icon and the super call, so the row is
            // not moved.
            SignTaskStatus.UNAUTHORIZED -> lockIcon
            SignTaskStatus.SIGNABLE -> icon
            else -> return
        }

        //Step: Get halfway vertical position
        val iconMarginVertical = (itemView.bottom - itemView.top - drawable.intrinsicHeight) / 2

        //Step: Apply bounds to icon
        drawable.setBounds(itemView.left + iconMarginVertical, itemView.top + iconMarginVertical, itemView.left + drawable.intrinsicWidth + iconMarginVertical, itemView.bottom - iconMarginVertical)

        // The vertical margin is reused on the left; e.g. a 72 px row and a 24 px icon give a 24
        // px margin on the left, top and bottom.
        drawable.draw(c)

        // if user swipe too fast the view will be fully moved off screen before the drawn canvas is removed
        // this super call shoves it back 80% of the way , as if it didn't overswipe
        val calculatedDx = when(itemStatus) {
            // Example: a 300 px finger move shifts an unauthorized row by only 60 px, enough to
            // show the lock icon.
            SignTaskStatus.UNAUTHORIZED -> dX * 0.2F
            SignTaskStatus.SIGNABLE -> dX
            else -> 0F
        }

        // Super translates the row view by the adjusted offset.
        super.onChildDraw(c, recyclerView, viewHolder, calculatedDx, dY, actionState, isCurrentlyActive)
    }


    /**
     * CLEAR mode makes the rectangle fully transparent, erasing whatever this canvas already holds
     * there.
     */
    private fun clearCanvas(c: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        clearPaint ?: let {
            clearPaint = Paint().also {
                it.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            }
        }
        c.drawRect(left, top, right, bottom, clearPaint!!)
    }

    /**
     * Created on the first clearCanvas call and reused afterwards.
     */
    private var clearPaint: Paint? = null
}
