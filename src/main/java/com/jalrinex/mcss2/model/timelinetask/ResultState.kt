package com.jalrinex.mcss2.model.timelinetask

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * The state of one load: await gives the loaded value or throws the load's error.
 */
typealias ResultState<T> = Deferred<T>

/**
 * A load that has already finished, as a completed Deferred whose await gives this value.
 */
internal fun <T> T.asSuccess(): Deferred<T> = CompletableDeferred(this)

/**
 * A load that has already failed, as a completed Deferred whose await throws this error.
 */
internal fun <T> Throwable.asFailure(): Deferred<T> =
    CompletableDeferred<T>().apply { completeExceptionally(this@asFailure) }

/**
 * Runs one load inside an async block. Its value completes the Deferred; an error is not caught
 * here but thrown from the Deferred's await.
 */
internal suspend inline fun <T> throwOnErrorSuspendable(block: suspend () -> T): T = block()
