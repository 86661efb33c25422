/*
 * A slide-to-confirm control. The user drags a thumb along a track, and letting go at the far end
 * calls performClick. Letting go anywhere else, or a cancelled gesture, snaps the thumb back to
 * the start. setState turns a Potential into enabled, progress and thumb-reset state, then hands
 * its value or exception to the caller.
 */
package com.jalrinex.mcss2.ui.signingtask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.ViewConfirmbuttonBinding
import com.jalrinex.mcss2.utils.Potential

class ConfirmButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val binding: ViewConfirmbuttonBinding =
            ViewConfirmbuttonBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
        private set

    init {
        // The styled attributes are read once, at construction. The text is then copied into the
        // label in onFinishInflate. A missing attribute gives an empty label.
        context.obtainStyledAttributes(attrs, R.styleable.ConfirmButton).apply {
            text = getString(R.styleable.ConfirmButton_text) ?: ""
            recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.label.text = text

        binding.thumbContainer.setOnTouchListener { thumb, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> {
                    // motionEvent.x is relative to the thumb, so this centres the thumb under the
                    // finger. For example, with thumb.x 100, a touch at 70 and width 40, newX is
                    // 100 + 70 - 20 = 150.
                    val newX = thumb.x + motionEvent.x - thumb.width / 2
                    // Clamping keeps the thumb's left edge between trackBegin.x and trackEnd.x
                    // minus its width, so it never leaves the track.
                    thumb.x = newX.coerceIn(binding.trackBegin.x, binding.trackEnd.x - thumb.width)
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isPressed = false

                    // A click needs the thumb at the clamped maximum and a real ACTION_UP.
                    // ACTION_CANCEL always resets the thumb.
                    if (thumb.x >= binding.trackEnd.x - thumb.width
                        && motionEvent.action == MotionEvent.ACTION_UP) {
                        performClick()
                    } else {
                        thumb.x = binding.trackBegin.x
                    }
                    return@setOnTouchListener true
                }
                MotionEvent.ACTION_DOWN -> {
                    // This asks this view and its ancestors not to intercept the drag once it
                    // starts.
                    requestDisallowInterceptTouchEvent(true)
                    isPressed = isEnabled
                    // When disabled, returning false means later MOVE and UP events skip this
                    // listener, so the thumb cannot be dragged.
                    return@setOnTouchListener isEnabled
                }
            }

            return@setOnTouchListener false
        }
    }

    /**
     * The frame itself never consumes touches; only the thumb container's listener reacts.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = false

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.thumb.isEnabled = enabled
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        binding.thumb.isPressed = pressed
    }

    fun <T : Any> setState(newState: Potential<T, Exception>, onValue: (T) -> Unit, onException: (Exception) -> Unit) {
        // The control stays disabled while the Potential is pending.
        isEnabled = !newState.pending

        if (newState.pendingReason == Potential.PendingReason.IN_PROGRESS) {
            binding.progressBar.visibility = View.VISIBLE
            binding.thumb.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.thumb.visibility = View.VISIBLE
        }

        // After an error, the thumb goes back to the start so the user can slide again.
        if (newState.error != null) {
            binding.thumbContainer.x = binding.trackBegin.x
        }

        newState.fold(
            { onException(it) },
            { onValue(it) }
        )
    }
}
