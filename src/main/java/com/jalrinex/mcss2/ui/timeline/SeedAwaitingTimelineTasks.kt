package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.Location
import com.jalrinex.mcss2.model.timelinetask.TimelineTask
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Placeholder task list emitted before the location seed is resolved.
 *
 * Awaits the seed and then suspends until cancelled; it never produces a value.
 *
 * @property seedDef The deferred location seed awaited before suspending.
 */
internal class SeedAwaitingTimelineTasks(private val seedDef: Deferred<Location?>) {
  suspend operator fun invoke(): List<TimelineTask> {
    seedDef.await()
    // Never resumes, so the Deferred wrapping this call stays incomplete until its scope is
    // cancelled and awaiting it never yields a list.
    return suspendCancellableCoroutine<Nothing> { _ -> true }
  }
}
