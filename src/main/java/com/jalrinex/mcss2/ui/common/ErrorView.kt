/*
 * Inflates either a full-screen error layout or a compact banner layout into this LinearLayout,
 * chosen once by the style given at construction, and then fills it from an ErrorViewState.
 * Callers set returnHint and canReturn before calling setupErrorView, because that call reads them
 * to decide the return button's label and visibility. The click listeners read onClickRetry and
 * onClickReturn only when a click happens, so those callbacks may be replaced after setup.
 */
package com.jalrinex.mcss2.ui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import com.jalrinex.mcss2.R
import com.jalrinex.mcss2.databinding.FragmentErrorFullscreenViewBinding
import com.jalrinex.mcss2.databinding.LayoutErrorBannerBinding
import com.jalrinex.mcss2.utils.ResourceHelper
import com.google.android.material.button.MaterialButton

class ErrorView
@JvmOverloads
constructor(
  context: Context,
  viewType: PotentialView.ErrorViewStyle
) : LinearLayout(context) {

  private val returnButton: MaterialButton
  private val retryButton: MaterialButton
  // Held as the common ViewBinding type; setupErrorView checks its concrete class to pick the
  // full-screen or banner branch.
  private val binding: ViewBinding

  init {
    val inflater = LayoutInflater.from(context)

    // Only Fullscreen gets the full-screen layout; every other style falls to the banner, and both
    // are attached to this view.
    this.binding = when (viewType) {
      PotentialView.ErrorViewStyle.Fullscreen -> FragmentErrorFullscreenViewBinding.inflate(inflater, this, true)
      else -> LayoutErrorBannerBinding.inflate(inflater, this, true)
    }

    this.returnButton = when (val binding = this.binding) {
      is FragmentErrorFullscreenViewBinding -> binding.returnButton
      is LayoutErrorBannerBinding -> binding.returnButton
      else -> throw IllegalStateException("Unknown view type")
    }

    this.retryButton = when(val binding = this.binding) {
      is FragmentErrorFullscreenViewBinding -> binding.retryButton
      is LayoutErrorBannerBinding -> binding.retryButton
      else -> throw IllegalStateException("Unknown view type")
    }
  }

  // Values passed to onClickRetry; DISMISS comes only from the banner when retrying is not
  // allowed.
  enum class ClickState {
    RETRY,
    DISMISS
  }

  // Inserted into the return button's label, and a blank hint hides that button.
  var returnHint: String = ""
    set(value) { field = value }

  var canReturn: Boolean = false
    set(value) { field = value }

  // Takes a ClickState, so one callback handles both retry and dismiss clicks.
  var onClickRetry: ((ClickState) -> Unit) = { }
    set(value) { field = value }

  var onClickReturn: (() -> Unit) = { }
    set(value) { field = value }

  fun setupErrorView(errorViewState: ErrorViewState) {
    val binding = this.binding

    if (binding is FragmentErrorFullscreenViewBinding) {
      if (errorViewState.isConnectionError) {
        // Converts dp to pixels, for example 200 at density 2.0 gives 400 px wide and 162 gives
        // 324 px high.
        binding.icon.layoutParams.width = (200 * resources.displayMetrics.density).toInt()
        binding.icon.layoutParams.height = (162 * resources.displayMetrics.density).toInt()
        binding.icon.setImageResource(
          if (ResourceHelper.usingDarkTheme) R.drawable.ic_nothing_illustration_dark
          else R.drawable.ic_nothing_illustration_light
        )
      } else {
        binding.icon.layoutParams.width = (48 * resources.displayMetrics.density).toInt()
        binding.icon.layoutParams.height = (48 * resources.displayMetrics.density).toInt()
        binding.icon.setImageResource(R.drawable.ic_outline_warn_24)
      }

      binding.title.setText(errorViewState.title)
      binding.message.setText(errorViewState.message)
      returnButton.text = context.getString(R.string.common_buttons_returnTo, returnHint)

      retryButton.visibility = if (errorViewState.canRetry) View.VISIBLE else View.GONE
      // Hidden unless both conditions hold, so canReturn true with a hint of only spaces still
      // gives GONE.
      returnButton.visibility = if (!canReturn || returnHint.isBlank()) View.GONE else View.VISIBLE

      if (errorViewState.canRetry) {
        retryButton.setOnClickListener { onClickRetry(ClickState.RETRY) }
      }

      if (canReturn && returnHint.isNotBlank()) {
        returnButton.setOnClickListener { onClickReturn() }
      }
    } else if (binding is LayoutErrorBannerBinding) {
      // Both containers are hidden first so that exactly one is visible after the branch below.
      binding.connectionErrorContainer.visibility = View.GONE
      binding.errorContainer.visibility = View.GONE

      if (errorViewState.isConnectionError) {
        binding.title.setText(errorViewState.title)
        binding.icon.setImageResource(R.drawable.baseline_cloud_off_24)
        binding.connectionErrorContainer.visibility = View.VISIBLE
      } else {
        binding.title.setText(errorViewState.title)
        binding.icon.setImageResource(R.drawable.ic_outline_warn_24)
        binding.message.setText(errorViewState.message)
        binding.errorContainer.visibility = View.VISIBLE
      }

      if (errorViewState.canRetry) {
        // Clearing the text leaves an icon-only refresh button.
        retryButton.text = null
        retryButton.setIconResource(R.drawable.baseline_refresh_24)
        retryButton.setOnClickListener { onClickRetry(ClickState.RETRY) }
      } else {
        // Without retry, the same button becomes a close button that reports DISMISS.
        retryButton.setIconResource(R.drawable.ic_close_black_24dp)
        retryButton.setOnClickListener { onClickRetry(ClickState.DISMISS) }
      }
    }
  }
}
