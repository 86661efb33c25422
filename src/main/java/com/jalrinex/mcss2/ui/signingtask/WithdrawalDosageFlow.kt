/*
 * Presents a flow of sign-step lists as a flow of withdrawn-total and dosage pairs, which is the
 * input type UnitMatchFlow consumes.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class WithdrawalDosageFlow(
  private val flow: Flow<List<SignStep>>
): Flow<Pair<BigDecimal?, BigDecimal?>> {

  override suspend fun collect(collector: FlowCollector<Pair<BigDecimal?, BigDecimal?>>) {
    flow.collect(WithdrawalDosageCollector(collector))
  }
}
