/*
 * Turns a deferred device setting into a deferred patient-inventory flag and emits it. The work
 * runs in a supervisorScope through PatientInventoryEnabledMapperScope.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.settings.DeviceSetting
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName", "RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class PatientInventoryEnabledMapper {
    /**
     * supervisorScope waits for the emitted async before returning. A failed setting fails that
     * deferred without cancelling the scope.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Deferred<Boolean>>,
        deferred: Deferred<DeviceSetting>,
    ) = supervisorScope {
        com.jalrinex.mcss2.ui.inventory.PatientInventoryEnabledMapperScope(
            deferred,
            collector
        )(this)
    }
}
