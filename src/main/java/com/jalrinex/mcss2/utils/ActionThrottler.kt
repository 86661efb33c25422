package com.jalrinex.mcss2.utils

import android.os.SystemClock
import android.view.View

/**
 * An action throttler that should be used when prevention of consecutive actions is neccessary, i.e. user clicking rapidly on
 * a button that ultimately leads to a dialog being displayed. In that case, we want to prevent the user from tricking out and having
 * the ui responding with multiple of the same dialog being displayed.
 *
 * @param action The action that should be performed exactly once if the user clicks rapidly. Once the interval of [THROTTLE_INTERVAL_MILLISECONDS]
 * has passed, the action can be performed again.
 */
private class ActionThrottler(private val action: () -> Unit) {

    /**
     * Notifies that the action should be performed. If the throttler is ready, the action will be performed. The throttler will
     * then be ready once [THROTTLE_INTERVAL_MILLISECONDS] milliseconds have passed. Notice that the use of [SystemClock] is to use
     * an independent clock that can be used for measuring intervals which is independent of the current date and time.
     */
    fun notifyAction() {
        val currentTime = SystemClock.elapsedRealtime()
        // The comparison is strict, so a tap exactly 600 ms after the previous one is still
        // suppressed.
        val readyToPerform = (currentTime - lastActionTime > THROTTLE_INTERVAL_MILLISECONDS)
        // The time is recorded on every call, even a suppressed one, so taps under 600 ms apart
        // keep pushing the window forward and only the first of the burst fires.
        lastActionTime = currentTime
        if (readyToPerform) {
            action.invoke()
        }
    }

    /**
     * Starting at 0 lets the first tap fire, because elapsed realtime counts from boot.
     */
    private var lastActionTime: Long = 0

    companion object {
        const val THROTTLE_INTERVAL_MILLISECONDS: Long = 600L
    }
}

/**
 * Attaches an [ActionThrottler] as a click listener on this view.
 * @param action The action that should be performed exactly once if the user clicks rapidly.
 *               Once the interval of [ActionThrottler.THROTTLE_INTERVAL_MILLISECONDS] has
 *               passed, the action can be performed again.
 */
fun View.setOnThrottledClickListener(action: () -> Unit) {
    val throttler = ActionThrottler(action)
    // Each call creates its own throttler, so its timing state belongs to this view and listener
    // only.
    setOnClickListener { throttler.notifyAction() }
}

/**
 * Removes the [ActionThrottler] click listener and disables further clicking on this view.
 */
fun View.removeOnThrottledClickListener() {
    setOnClickListener(null)
    // Clearing the listener does not make the view unclickable, so clickability is turned off
    // separately.
    isClickable = false
}
