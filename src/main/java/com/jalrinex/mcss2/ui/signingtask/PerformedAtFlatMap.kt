/*
 * Streams the selected performed-at time gated by the view model's isSigningActiveAction: through
 * PerformedAtMap, each flag from that flow becomes either the time or null in the caller's
 * collector.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.settings.SignatureSetting
import com.jalrinex.mcss2.utils.Potential
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class PerformedAtFlatMap(
  private val model: SignTaskViewModel,
  private val signatureSetting: Potential<SignatureSetting, *>,
) {

  suspend fun collect(
    collector: FlowCollector<ZonedDateTime?>,
    time: ZonedDateTime,
  ) {
    collector.emitAll(
      flow = PerformedAtMap(
        flow = model.isSigningActiveAction,
        signatureSetting = signatureSetting,
        selectedPerformedAt = time,
      )
    )
  }

}
