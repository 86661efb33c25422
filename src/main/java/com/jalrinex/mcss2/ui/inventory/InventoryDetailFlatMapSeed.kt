package com.jalrinex.mcss2.ui.inventory

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaiting rethrows a failure of seedDef, so the placeholder fails with it.
 */
internal suspend fun <T> inventoryDetailFlatMapSeed(
    seedDef: Deferred<T>,
): Boolean {
    seedDef.await()
    // Never resumes on its own; it ends only by cancellation.
    return suspendCancellableCoroutine { }
}
