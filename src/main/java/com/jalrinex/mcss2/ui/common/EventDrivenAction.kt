/*
 * Runs a suspend action on demand and publishes its progress as Potential values: state first
 * yields an empty value from the state flow, then each start call emits pending, followed by ready
 * with the result or error with the caught exception. The shared flow has no replay, so collectors
 * see only emissions made while they collect.
 */
package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge

/**
 * An [Action] that is running when the event occurs
 */
class EventDrivenAction<T : Any> : Action<T> {
  override val state: Flow<Potential<T, Exception>>

  private val _initialState = MutableStateFlow(Potential.empty<T, Exception>())
  private val _singleCollectState = MutableSharedFlow<Potential<T, Exception>>()

  init {
    state = merge(_initialState, _singleCollectState)
  }

  /**
   * call to start the event
   */
  suspend fun start(action: suspend () -> T) {
    // One pending value is created and then turned into the ready or error result, so both
    // emissions share its origin.
    val pending = Potential.emptyPending<T, Exception>()

    _singleCollectState.emit(pending)

    try {
      val result = action()

      _singleCollectState.emit(pending.toReady(result))
    } catch (e: Exception) {
      _singleCollectState.emit(pending.toError(e))
    }
  }
}
