/*
 * Waits for the device setting and returns its isPatientInventoryEnabled value. If the setting
 * deferred failed, await rethrows that exception.
 */
package com.jalrinex.mcss2.ui.inventory

import com.jalrinex.mcss2.model.settings.DeviceSetting
import kotlinx.coroutines.Deferred

@Suppress("RedundantSuspendModifier", "KotlinRedundantDiagnosticSuppress")
internal class PatientInventoryEnabledReader(
    private val deferred: Deferred<DeviceSetting>,
) {
    suspend operator fun invoke(): Boolean {
        return deferred.await().isPatientInventoryEnabled
    }
}
