/*
 * Draws a parsed SVG as an Android drawable by rendering it once into a bitmap the size of the
 * target canvas and reusing that bitmap while the canvas size stays the same. Tint, tint mode,
 * color filter, alpha and view state live in one immutable options value. Each setter replaces
 * that value with a copy, which builds a new paint, and then invalidates so the next draw uses it.
 */
package com.jalrinex.mcss2.utils

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Bitmap.Config.ARGB_8888
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuff.Mode.SRC_IN
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.StateSet.WILD_CARD

import androidx.annotation.ColorInt

import com.caverock.androidsvg.SVG

/**
 * A [Drawable] that renders a [SVG].
 * <p/>
 * @param svg The [SVG] to use.
 */
class SvgDrawable(private val svg: SVG) : Drawable() {

    /**
     * Rendered SVG reused across draws; replaced by a fresh render whenever the canvas size
     * differs.
     */
    private var cacheBitmap: Bitmap? = null
    private var options: Options = Options()

    /**
     * Sets the [options] used for drawing.
     * <p/>
     * @param value The [options].
     */
    private fun setOptions(value: Options) {
        options = value
        // The cached bitmap is kept, since options change only how the bitmap is painted, not its
        // content.
        super.invalidateSelf()
    }

    /**
     * @return The [cacheBitmap] if it's valid or `null`.
     */
    private fun getCacheIfValid(canvas: Canvas): Bitmap? =
        cacheBitmap.let {
            // Trace: with no cache, it?.height is null and so differs from canvas.height, giving
            // null; with a cache, a width or height mismatch also gives null.
            if ((it != null) && (it.width != canvas.width) || (it?.height != canvas.height)) {
                null
            }
            else {
                it
            }
        }

    /**
     * Draws the [svg] to a new [cacheBitmap] of the [canvas] size if the [cacheBitmap] isn't valid.
     * <p/>
     * @param canvas The [Canvas] to get the size from.
     * <p/>
     * @return The [cacheBitmap].
     */
    private fun drawToCache(canvas: Canvas) =
        getCacheIfValid(canvas) ?: Bitmap.createBitmap(canvas.width, canvas.height, ARGB_8888)
            .also {
                // The SVG goes into the bitmap without any paint; tint, filter and alpha are
                // applied only when draw() paints the bitmap.
                svg.renderToCanvas(Canvas(it))
                cacheBitmap = it
            }

    override fun draw(canvas: Canvas) {
        // Drawn at the canvas origin, so the drawable's bounds do not move it; the paint carries
        // alpha and the color filter.
        canvas.drawBitmap(drawToCache(canvas), 0.0f, 0.0f, options.paint)
    }

    override fun isStateful() = options.tint?.isStateful == true

    override fun getState() = options.stateSet.raw

    /**
     * Always reports a change, so callers redraw even when the new state equals the old one.
     */
    override fun setState(stateSet: IntArray): Boolean {
        setOptions(options.copy(stateSet = StateSet(stateSet)))
        return true
    }

    override fun setTintMode(tintMode: PorterDuff.Mode?) =
        setOptions(options.copy(tintMode = tintMode))

    override fun setTintList(tint: ColorStateList?) = setOptions(options.copy(tint = tint))

    override fun getAlpha(): Int = options.alpha

    override fun setAlpha(alpha: Int) = setOptions(options.copy(alpha = alpha))

    /**
     * An explicit filter takes priority over the tint until it is cleared with null.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) =
        setOptions(options.copy(colorFilterOverride = colorFilter))

    @Suppress("DEPRECATION")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    /**
     * The derived values below are computed once when the value is built, so every copy made by a
     * setter gets its own fresh paint.
     */
    private data class Options(
        val tint: ColorStateList? = null,
        val tintMode: PorterDuff.Mode? = null,
        val colorFilterOverride: ColorFilter? = null,
        val alpha: Int = 255,
        val stateSet: StateSet = StateSet(WILD_CARD)
    ) {

        /**
         * Color the tint gives for the current state, falling back to its default color when no
         * state entry matches.
         */
        @ColorInt
        val tintColor = tint?.getColorForState(stateSet.raw, tint.defaultColor)

        /**
         * Example: a tint with no mode and no override yields a PorterDuffColorFilter in SRC_IN
         * mode, which recolors the SVG's non-transparent pixels with the tint color.
         */
        val colorFilter = colorFilterOverride
            ?: if (tintColor == null) null else PorterDuffColorFilter(
                tintColor,
                tintMode ?: SRC_IN
            )

        val paint = Paint().apply {
            this.alpha = this@Options.alpha
            colorFilter = this@Options.colorFilter
        }
    }

    /**
     * Wraps the array so the equality of Options compares state contents rather than array
     * identity.
     */
    private data class StateSet(val raw: IntArray) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as StateSet

            if (!raw.contentEquals(other.raw)) return false

            return true
        }

        /**
         * Matches the content-based equals so equal state sets hash alike.
         */
        override fun hashCode(): Int = raw.contentHashCode()
    }

}
