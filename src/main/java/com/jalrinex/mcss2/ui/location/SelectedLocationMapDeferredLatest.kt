package com.jalrinex.mcss2.ui.location

import com.jalrinex.mcss2.model.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom transformer that takes each emitted [Deferred] list of [Location]s
 * and maps it to a [Deferred] [Location], working inside a supervisor scope.
 */
suspend fun FlowCollector<Deferred<Location?>>.selectedLocationMapDeferredLatest(
	seedDef: Deferred<List<Location>>
) {
	// Children started in this supervisor scope fail on their own, without cancelling this
	// collector or each other.
	supervisorScope {
		selectedLocationMapInner(this@selectedLocationMapDeferredLatest, seedDef, this)
	}
}

/**
 * Emits, in [scope], the first of the seed's locations (null when there is none); a failure stays
 * inside the emitted [Deferred].
 */
internal suspend fun selectedLocationMapInner(
	collector: FlowCollector<Deferred<Location?>>,
	seedDef: Deferred<List<Location>>,
	scope: CoroutineScope
) {
	collector.emit(scope.async { seedDef.await().firstOrNull() })
}
