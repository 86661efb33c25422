/*
 * Header that shows or hides a separate content view, with an arrow at 180 degrees when expanded
 * and 0 when collapsed. setLayoutContent must be called first. It stores the starting State and
 * applies it to the arrow, the content's visibility and both backgrounds without animation. It
 * also installs the click handler, which toggles and then runs onClick. The state field is the
 * only record of which way the view is open. toggle flips it, animates the arrow and redraws the
 * corner shapes to match.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.LayoutAccordionButtonComponentBinding

class AccordionButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private val binding = LayoutAccordionButtonComponentBinding.inflate(LayoutInflater.from(context), this, true)
    private var state = State.COLLAPSED
    private val arrowUp = 180f
    private var arrowDown = 0f

    fun setLayoutContent(state: State, content: View, onClick: () -> Unit = {}) {
        this.state = state
        initialize(content)
        binding.accordionButton.setOnClickListener {
            // toggle runs before onClick, so the callback sees the new visibility and state.
            toggle(content)
            onClick()
        }
    }

    private fun initialize(content: View) {
        binding.arrow.rotation = when (state) {
            State.COLLAPSED -> arrowDown
            State.EXPANDED -> arrowUp
        }
        content.visibility = when (state) {
            State.COLLAPSED -> View.GONE
            State.EXPANDED -> View.VISIBLE
        }
        drawRoundedCorners(content)
    }

    /**
     * A collapsed header is fully rounded. An expanded header is rounded only on top, so it joins
     * the content below it, whose background is rounded at the bottom.
     */
    private fun drawRoundedCorners(content: View) {
        binding.accordionButton.background = ContextCompat.getDrawable(context, when (state) {
            State.COLLAPSED -> R.drawable.rounded_rect
            State.EXPANDED -> R.drawable.rounded_top_rect
        })
        // Clipping to the outline keeps the content's children inside its rounded bottom corners.
        content.clipToOutline = true
        content.background = ContextCompat.getDrawable(context, R.drawable.rounded_bottom_rect)
    }

    /**
     * Public so callers can open or close the view without a click; unlike the click handler, it
     * does not run onClick.
     */
    fun toggle(content: View) {
        when (state) {
            State.COLLAPSED -> {
                binding.arrow.animate().rotation(arrowUp).start()
                content.visibility = View.VISIBLE
                state = State.EXPANDED
            }
            State.EXPANDED -> {
                binding.arrow.animate().rotation(arrowDown).start()
                content.visibility = View.GONE
                state = State.COLLAPSED
            }
        }
        drawRoundedCorners(content)
    }

    /**
     * Reads and writes the text shown in the selectedValue view of the header.
     */
    var title : String
    get() = binding.selectedValue.text.toString()
    set(value) { binding.selectedValue.text = value }

    enum class State {
        COLLAPSED,
        EXPANDED
    }
}
