/*
 * Maps each list of sign steps to the reason of its first Reason step, or null when there is none.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import com.jalrinex.mcss2.ui.signingtask.signsteps.Reason
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import kotlinx.coroutines.flow.FlowCollector

class ReasonCollector(
  private val downstream: FlowCollector<ReasonValue?>
): FlowCollector<List<SignStep>> {

  override suspend fun emit(value: List<SignStep>) {
    // Any later Reason steps in the list are ignored.
    val reason = value.filterIsInstance<Reason>().firstOrNull()?.reason
    downstream.emit(reason)
  }
}
