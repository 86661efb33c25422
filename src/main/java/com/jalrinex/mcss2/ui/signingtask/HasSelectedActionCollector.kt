/*
 * Maps each list of sign steps to true when any TaskStatus step's selected option has an action
 * type other than NON_ACTION.
 */
package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.model.ActionType
import com.jalrinex.mcss2.ui.signingtask.signsteps.SignStep
import com.jalrinex.mcss2.ui.signingtask.signsteps.TaskStatus
import kotlinx.coroutines.flow.FlowCollector

class HasSelectedActionCollector(
  private val downstream: FlowCollector<Boolean>
): FlowCollector<List<SignStep>> {

  override suspend fun emit(value: List<SignStep>) {
    // A TaskStatus with no selected option also counts, since null differs from NON_ACTION.
    downstream.emit(value.any { it is TaskStatus && it.selectedOption?.actionType != ActionType.NON_ACTION })
  }
}
