/*
 * Runs a block and returns its result; time also logs the elapsed monotonic duration under TAG,
 * while noTime skips measuring.
 */
package com.jalrinex.mcss2.utils

import android.os.SystemClock
import android.util.Log
import java.time.Duration

object PerfUtils {

  const val TAG: String = "PerfUtils"

  fun <T> time(tag: String, f: () -> T): T {
    val started = SystemClock.elapsedRealtimeNanos()
    val result = f()
    val duration = Duration.ofNanos(SystemClock.elapsedRealtimeNanos() - started)
    Log.i(TAG, "time($tag): $duration")
    return result
  }

  /**
   * Shares time's signature, so a call site can switch between the two without other changes.
   */
  fun <T> noTime(tag: String, f: () -> T): T {
    return f()
  }

}
