package com.jalrinex.mcss2.ui.common

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transformLatest

/**
 * An [Action] implementation where the owning class starts the action.
 *
 * Starting a new action replaces the flow of the previous one. Whenever a value is emitted,
 * an empty state is emitted right after it.
 */
class OwnedAction<T : Any> : Action<T> {
    /**
     * Holds the flow of the latest start call; before any call it emits a single empty state.
     */
    private val _state = MutableStateFlow<Flow<Potential<T, Exception>>>(
        value = flowOf(Potential.empty())
    )
    override val state = _state
        .transformLatest { flow ->
            emitAll(
                // Collect the flow associated to the current invocation only.
                // This means that the new invocation will not be collected unless `flow`
                // changes on the outer (transformLatest) flow.
                flow
                    .transformLatest { potential ->
                        emit(potential)
                        // Only states carrying a value are followed by an empty state, unless a
                        // newer potential arrives first; pending and error states stay.
                        if (potential.value != null) {
                            emit(Potential.empty())
                        }
                    }
            )
        }

    fun start(action: suspend () -> T) {
        // Each call sets a new flow object, so the outer transformLatest cancels the previous
        // action's collection. A finished action is not run again when its state is collected
        // anew (a screen coming back); that collector sees an empty state.
        var done = false
        _state.value = flow {
            if (done) emit(Potential.empty()) else emitAll(Potential.coroutineToFlow(action).onCompletion { done = it == null })
        }
    }
}
