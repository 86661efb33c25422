package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for the seed (rethrowing its failure), then suspends until cancelled.
 */
internal suspend fun LocationPickerViewModel.awaitSeedLocation(
    locationDef: Deferred<Location>,
): Location {
    locationDef.await()
    // Never resumes, so this completes only by cancellation or by the seed's failure above.
    return suspendCancellableCoroutine<Location> { }
}
