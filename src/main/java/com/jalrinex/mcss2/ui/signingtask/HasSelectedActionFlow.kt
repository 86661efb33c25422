/*
 * Presents a flow of sign-step lists as a Boolean flow by passing each list through
 * HasSelectedActionCollector.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasSelectedActionFlow(
  private val flow: Flow<List<SignStep>>
): Flow<Boolean> {

  override suspend fun collect(collector: FlowCollector<Boolean>) {
    flow.collect(HasSelectedActionCollector(collector))
  }
}
