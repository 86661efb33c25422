/*
 * Reduces each list of sign steps to a pair of the total withdrawn amount and the dosage amount,
 * both as BigDecimal and nullable.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.Dosage
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.ui.signingtask.signsteps.Withdrawals
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class WithdrawalDosageCollector(
  private val downstream: FlowCollector<Pair<BigDecimal?, BigDecimal?>>
): FlowCollector<List<SignStep>> {

  override suspend fun emit(value: List<SignStep>) {
    // Amounts go through their string form, so 0.1 and 0.2 sum to exactly 0.3; an empty list gives
    // zero, and no Withdrawals step gives null.
    val withdrawn = value.filterIsInstance<Withdrawals>().firstOrNull()?.withdrawals?.map {
      BigDecimal(it.amount.toString())
    }?.fold(BigDecimal.ZERO) { acc, it -> acc.add(it) }
    val dosage = value.filterIsInstance<Dosage>().firstOrNull()?.amount?.let { BigDecimal(it) }

    downstream.emit(Pair(withdrawn, dosage))
  }
}
