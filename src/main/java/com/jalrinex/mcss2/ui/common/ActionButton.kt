/*
 * Wraps a MaterialButton and a centered ProgressBar in a FrameLayout so that a Potential's state
 * can drive the button. The constructor moves the layout id from the inner button to the frame,
 * picks the spinner style from the ActionButton attributes, then applies an empty Potential.
 * setState maps the pending reason onto enabled state, text color and spinner visibility, then
 * passes the value or exception to the matching callback.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.utils.Potential
import com.google.android.material.button.MaterialButton

/**
 * An [android.widget.Button] that can display the state of a [Potential] value.
 * It will show a [ProgressBar] when the pending reason of the [Potential] is
 * [Potential.PendingReason.IN_PROGRESS].
 *
 * The style of the progress bar is read from the [R.styleable.ActionButton] attributes.
 */
class ActionButton(
  context: Context,
  attrs: AttributeSet
) : FrameLayout(context) {

  /**
   * Built with the same attrs, so the button attributes written in the XML apply to this inner
   * button.
   */
  private val button = MaterialButton(context, attrs)
  /**
   * Captured before any change so the original colors can be restored once the text is no longer
   * hidden.
   */
  private val textColors = button.textColors
  private val progressBar: ProgressBar

  init {
    // The id moves to the frame so id lookups return this wrapper, and clearing the inner id
    // avoids two views sharing it.
    id = button.id
    button.id = View.NO_ID
    addView(button)

    val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ActionButton)
    // The stored int is read as an enum ordinal, so attribute values must follow the order of
    // ProgressBarStyle; Solid is the default.
    val progressBarStyle = ProgressBarStyle
      .entries[styledAttrs.getInt(0, ProgressBarStyle.Solid.ordinal)]
    styledAttrs.recycle()

    val progressBarStyleResId = when (progressBarStyle) {
      ProgressBarStyle.Solid -> R.style.ProgressBar_ActionButton
      ProgressBarStyle.Outlined -> R.style.ProgressBar_OutlinedActionButton
    }
    progressBar =
      ProgressBar(context, null, 0, progressBarStyleResId)
        .apply {
          // 24dp converted to pixels, for example 72px at density 3.
          val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics
          ).toInt()
          layoutParams =
            LayoutParams(size, size, Gravity.CENTER)
        }
    addView(progressBar)

    setState(Potential.empty<Unit, Exception>(), {}, {})
  }

  private fun setPendingReason(reason: Potential.PendingReason?) {
    // Any pending reason disables the button, not just IN_PROGRESS.
    button.isEnabled = reason == null
    button.setTextColor(
      when (reason) {
        // A color of 0 is fully transparent, so the text keeps its space and the button keeps its
        // size while the spinner shows.
        Potential.PendingReason.IN_PROGRESS -> ColorStateList.valueOf(0)
        else -> textColors
      }
    )
    progressBar.visibility =
      if (reason == Potential.PendingReason.IN_PROGRESS) View.VISIBLE else View.INVISIBLE
  }

  /**
   * Forwarded because the inner button receives the touches, not the frame.
   */
  override fun setOnClickListener(l: OnClickListener?) {
    button.setOnClickListener(l)
  }

  /**
   * Update the enabled state of the button
   */
  var isStateEnabled: Boolean
    get() {
      return button.isEnabled
    }
    set(value) {
      if (value) {
        button.setTextColor(textColors)
      } else {
        button.setTextColor(ContextCompat.getColor(context, R.color.textDisabled))
      }
      button.isEnabled = value
    }

  fun <T : Any> setState(
    newState: Potential<T, Exception>,
    onValue: (T) -> Unit,
    onException: (Exception) -> Unit,
  ) {
    setPendingReason(newState.pendingReason)
    // fold takes the exception handler first, then the value handler.
    newState.fold(onException, onValue)
  }

  fun setText(text: String) {
    button.text = text
  }

  /**
   * Supported styles for the progress bar.
   */
  enum class ProgressBarStyle {
    Solid, Outlined
  }
}
