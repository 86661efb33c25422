/*
 * Wraps each location of a pending list as a ChildLocation and emits the still-pending result
 * downstream.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.supervisorScope

class DeferredChildLocationTransform {
    suspend fun transform(collector: FlowCollector<Deferred<List<ChildLocation>>>, deferred: Deferred<List<Location>>) {
        // Returns only after the async mapping finishes; a failure lands in the emitted deferred
        // instead of cancelling this scope.
        return supervisorScope {
            collector.emit(async {
                deferred.await().map {
                    ChildLocation(it)
                }
            })
        }
    }
}
