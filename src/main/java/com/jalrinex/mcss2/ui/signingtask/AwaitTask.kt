/*
 * Suspends until the given deferred task completes, then returns its result.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.Task
import kotlinx.coroutines.Deferred

suspend fun awaitTask(deferred: Deferred<Task>) = deferred.await()
