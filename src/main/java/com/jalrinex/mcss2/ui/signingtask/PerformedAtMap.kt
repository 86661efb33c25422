/*
 * Adapts a Boolean flow into a Flow of optional times; each collect call starts a new collection
 * of the source and wraps the downstream collector in a PerformedAtCollector built with the same
 * setting and time.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.settings.SignatureSetting
import com.jalrinex.mcss2.utils.Potential
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PerformedAtMap(
  private val flow: Flow<Boolean>,
  private val signatureSetting: Potential<SignatureSetting, *>,
  private val selectedPerformedAt: ZonedDateTime,
) : Flow<ZonedDateTime?> {

  override suspend fun collect(
    collector: FlowCollector<ZonedDateTime?>,
  ) {
    flow
      .collect(
        collector = PerformedAtCollector(
          collector = collector,
          signatureSetting = signatureSetting,
          selectedPerformedAt = selectedPerformedAt,
        )
      )
  }

}
