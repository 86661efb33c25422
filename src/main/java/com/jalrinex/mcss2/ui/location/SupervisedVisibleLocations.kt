/*
 * Runs the visible-list build in a supervisor scope, so a failed async build does not cancel the
 * caller and the error only shows when the emitted Deferred is awaited.
 */
package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

class SupervisedVisibleLocations(
  private val model: BackStackLocationPickerViewModel,
  private val location: Location
) {
  suspend operator fun invoke(
      collector: FlowCollector<Deferred<List<FlattenedLocation>>>,
      deferred: Deferred<List<ChildLocation>>
  ) {
    // supervisorScope waits for its async child, so this call returns only after the list has been
    // built.
    return supervisorScope {
      AsyncVisibleLocations(collector, deferred, model, location)
          .invoke(this@supervisorScope)
    }
  }
}
