/*
 * Starts the flag read as an async child of the given scope and emits the resulting deferred at
 * once, so the collector receives it before the setting is known.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.settings.DeviceSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector

@Suppress("RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class PatientInventoryEnabledMapperScope(
    private val deferred: Deferred<DeviceSetting>,
    private val collector: FlowCollector<Deferred<Boolean>>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A failure while reading the setting is held in this deferred and surfaces to whoever
        // awaits the emitted value.
        val result = scope.async {
            PatientInventoryEnabledReader(deferred)()
        }
        collector.emit(result)
    }
}
