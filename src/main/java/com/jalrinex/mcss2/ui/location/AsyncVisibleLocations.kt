/*
 * Starts building the visible location list concurrently and hands the unfinished result
 * downstream, so the flow consumer receives a Deferred rather than the list itself.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

class AsyncVisibleLocations(
  private val collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
  private val deferred: Deferred<List<ChildLocation>>,
  private val model: BackStackLocationPickerViewModel,
  private val location: Location
) {
  @Suppress("DeferredIsResult")
  suspend operator fun invoke(scope: CoroutineScope) {
    val result = scope.async(block = { AwaitVisibleLocations(deferred, model, location).invoke() })
    // This emit runs right after the async starts, and waiting for the list is left to whoever
    // receives it.
    collector.emit(result)
  }
}
