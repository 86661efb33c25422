/*
 * Loads the signature setting once for each upstream value and sends it, wrapped as a Potential
 * flow, to the downstream collector.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.settings.SignatureSetting
import com.jalrinex.mcss2.utils.Potential
import com.jalrinex.mcss2.utils.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

internal class SignatureSettingFlatMapLatest(
    private val viewModel: SignTaskViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<Potential<SignatureSetting, Exception>>, value: Ref) {
        collector.emitAll(
            Potential.coroutineToFlow {
                // mapLatest waits on each deferred device setting, and first() keeps only the
                // first finished one and then stops collecting. If deviceSetting completes with no
                // items, first() throws NoSuchElementException.
                viewModel.authRepository.deviceSetting.mapLatest { it.await() }.first().signatureSetting
            }
        )
    }
}
