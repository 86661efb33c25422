/*
 * Maps each signing-active flag to an optional performed-at time and passes it downstream; the
 * setting and the selected time are fixed when the collector is built, so only the flag changes
 * between emissions.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.settings.SignatureSetting
import com.jalrinex.mcss2.utils.Potential
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

class PerformedAtCollector(
  private val collector: FlowCollector<ZonedDateTime?>,
  private val signatureSetting: Potential<SignatureSetting, *>,
  private val selectedPerformedAt: ZonedDateTime,
) : FlowCollector<Boolean> {

  // Emits the selected time only while signing is active and the setting allows it.
  override suspend fun emit(
    value: Boolean,
  ) {
    // An absent setting value counts as disabled, so true with no setting still yields null.
    val signatureSet: SignatureSetting? = signatureSetting.value
    val isEnabled: Boolean = signatureSet?.isPerformedAtEnabled ?: false
    val newPerformedAt: ZonedDateTime? = when {
      value && isEnabled -> selectedPerformedAt
      else -> null
    }
    collector.emit(newPerformedAt)
  }

}
