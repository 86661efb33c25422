/*
 * Presents the withdrawn and dosage amount pairs as a nullable Boolean flow, checking each pair
 * through UnitMatchCollector with the shared view model.
 */
package com.jalrinex.mcss2.ui.signingtask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class UnitMatchFlow(
  private val flow: Flow<Pair<BigDecimal?, BigDecimal?>>,
  private val model: SignTaskViewModel
): Flow<Boolean?> {

  override suspend fun collect(collector: FlowCollector<Boolean?>) {
    flow.collect(UnitMatchCollector(collector, model))
  }
}
