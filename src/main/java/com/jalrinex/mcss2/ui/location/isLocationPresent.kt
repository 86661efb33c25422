/*
 * Suspends until the deferred resolves; true only for a non-null location.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.Deferred

internal suspend fun isLocationPresent(deferred: Deferred<Location?>): Boolean = deferred.await() != null
