package com.jalrinex.mcss2.ui.timeline

import com.jalrinex.mcss2.model.Location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a location [Flow] to the display name only.
 *
 * Equivalent to `upstream.map { it.name }`.
 */
class LocationNameFlow(
    private val upstream: Flow<Location>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Each collect starts a new upstream collection and emits in the caller's coroutine.
        upstream.collect { location ->
            collector.emit(location.name)
        }
    }
}
