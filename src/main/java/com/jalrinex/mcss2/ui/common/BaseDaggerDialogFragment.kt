package com.jalrinex.mcss2.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.MotionEvent
import com.jalrinex.mcss2.utils.enableEdgeToEdge
import com.jalrinex.mcss2.utils.notifyTouchEventInDialog
import dagger.android.support.DaggerDialogFragment

/**
 * Base [DaggerDialogFragment] that notifies the activity of touch events in the dialog
 * and draws the view to the edge of the screen when edge-to-edge is enabled.
 */
abstract class BaseDaggerDialogFragment : DaggerDialogFragment(), DismissConfirmable, EdgeToEdgeEnabled {

  override val confirmDismissal: Boolean
    get() = true

  override val isEdgeToEdgeEnabled: Boolean
    get() = true

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return object : Dialog(this.requireContext(), this.theme) {
      /**
       * requireView throws if the fragment has no view by the time the dialog attaches.
       */
      override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isEdgeToEdgeEnabled) {
          val view = this@BaseDaggerDialogFragment.requireView()
          this.enableEdgeToEdge(view)
        }
      }
      override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN notifies, so the activity hears once per gesture rather than for every
        // move event.
        if (ev.action == MotionEvent.ACTION_DOWN) {
          val activity = this@BaseDaggerDialogFragment.requireActivity()
          activity.notifyTouchEventInDialog()
        }
        // The event is always passed on, so the dialog handles touches as usual.
        return super.dispatchTouchEvent(ev)
      }
    }
  }
}
