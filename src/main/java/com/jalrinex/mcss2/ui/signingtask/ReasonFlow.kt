/*
 * Presents a flow of sign-step lists as a flow of nullable reason values, with ReasonCollector
 * doing each conversion.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.reason.ReasonValue
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReasonFlow(
  private val flow: Flow<List<SignStep>>
): Flow<ReasonValue?> {

  override suspend fun collect(collector: FlowCollector<ReasonValue?>) {
    flow.collect(ReasonCollector(collector))
  }
}
