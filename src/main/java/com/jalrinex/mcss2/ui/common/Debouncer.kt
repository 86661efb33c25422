/*
 * Debounces through a Handler. Each bounce first cancels any pending action. A true condition then
 * schedules onAction after the delay, and a false one calls onReset right away.
 */
package com.jalrinex.mcss2.ui.common

import android.os.Handler
import android.os.SystemClock
import kotlin.time.Duration

/**
 * Tiny utility for debouncing an action.
 */
class Debouncer(
  private val handler: Handler,
  private val delay: Duration,
  private val onAction: () -> Unit,
  private val onReset: () -> Unit,
) {
  /**
   * A per-instance token tags the posted callbacks, so removal affects only this debouncer's
   * messages.
   */
  private val token = Token()

  fun bounce(actionCondition: Boolean) {
    this.handler.removeCallbacksAndMessages(token)
    if (actionCondition) {
      this.handler.postAtTime(
        onAction,
        token,
        SystemClock.uptimeMillis() + this.delay.inWholeMilliseconds,
      )
    } else {
      onReset()
    }
  }

  class Token
}
