package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

class DeferredLocationTransform {
    // Emits a deferred that completes with whether a location is present.
    suspend fun transform(collector: FlowCollector<Deferred<Boolean>>, deferred: Deferred<Location?>) {
        // supervisorScope returns only once the async settles; a failure reaches only its awaiter,
        // not this scope.
        return supervisorScope {
            collector.emit(async { deferred.await() != null })
        }
    }
}
