package com.jalrinex.mcss2.ui.signingtask

import com.jalrinex.mcss2.utils.Potential
import kotlinx.coroutines.flow.FlowCollector

class SignStateCollector(
  private val collector: FlowCollector<Potential<*, *>>,
  private val canSign: Boolean,
) : FlowCollector<Potential<*, *>> {

  // Holds the state as pending while signing is not allowed.
  override suspend fun emit(
    value: Potential<*, *>,
  ) {
    // canSign is fixed per instance, so either every value is passed on or every value is made
    // pending.
    when {
      canSign -> collector.emit(value)
      else -> collector.emit(value.toPending())
    }

  }

}
