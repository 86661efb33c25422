package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Defines an action whose state is exposed as a flow of [Potential] values.
 */
interface Action<T : Any> {

  /**
   * Returns a [Flow] of [Potential]s representing the state of the action.
   */
  val state: Flow<Potential<T, Exception>>

  /**
   * Returns a new [Action] with preconditions that must be met before the action can proceed.
   *
   * @param cond A [Flow] of [Boolean] that represents whether the preconditions are met.
   * @return A new [Action] whose state is pending with [Potential.PendingReason.PRECONDITION_FAILED]
   * while the preconditions are not met.
   */
  fun withPrecondition(cond: Flow<Boolean>): Action<T> = object : Action<T> {
    // transformLatest drops the previous condition collection when a new state arrives, so each
    // state is paired with the condition flow collected afresh.
    override val state: Flow<Potential<T, Exception>> = this@Action.state.transformLatest { potential ->
      emitAll(
        cond.distinctUntilChanged().map {
          // A false condition keeps the state but reports it as pending, so a met condition shows
          // the original state unchanged.
          if (it) potential
          else potential.toPending(Potential.PendingReason.PRECONDITION_FAILED)
        }
      )
    }
  }
}
